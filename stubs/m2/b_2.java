// Stand-in for the data transport encoding marker held by v2.k_2.x; no member of it is called.
package m2;

public class b_2 {
}
