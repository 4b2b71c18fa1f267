// Stand-in for the Material text field's dropdown icon: u() opens or closes the dropdown.
package i5;

public class i_2 {
    public boolean dropdownShowing;

    public void u() {
        dropdownShowing = !dropdownShowing;
    }
}
