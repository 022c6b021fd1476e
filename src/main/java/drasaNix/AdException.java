/*
 * An IOException subtype that adds no members of its own.
 */
package drasaNix;

import java.io.IOException;

public final class AdException extends IOException {}
