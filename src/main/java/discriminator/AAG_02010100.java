/*
 * Declares an empty class whose name repeats the digits of Version's version string.
 */
package discriminator;

public class AAG_02010100{}
