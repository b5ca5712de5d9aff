/*
 * Declares no members; every member it has comes from MathOps.
 */
package app.text;

import app.math.MathOps;

public class StringsBase extends MathOps {
}
