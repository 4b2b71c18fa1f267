/*
 * Holds a fixed array of attribute resource ids, filled once in the static initializer.
 */
package res.attrs;

public abstract class StyleableIds {

    public static final int[] attrIds;
    static {
        attrIds = new int[]{16842948, 16842987, 16842993, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903644, 2130903956, 2130904017, 2130904032};
    }


}
