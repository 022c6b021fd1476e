/*
 * Declares an empty public class with no fields or methods.
 */
package GarvoLio;

public class JalreVia_2 {
}
