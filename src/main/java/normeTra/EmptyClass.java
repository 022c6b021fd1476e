/*
 * Declares a type with no fields or methods.
 */
package normeTra;

public class EmptyClass {}
