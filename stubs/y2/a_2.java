// Stand-in for the data transport priority; b(n) gives the value numbered n.
package y2;

public enum a_2 {
    DEFAULT, VERY_LOW, HIGHEST;

    public static a_2 b(int n) {
        return values()[n];
    }
}
