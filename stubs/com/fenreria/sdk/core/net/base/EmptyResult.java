package com.fenreria.sdk.core.net.base;

/** Stand-in for the FenreRia SDK's EmptyResult (not served): the result of a request that answers nothing. */
public class EmptyResult {
}
