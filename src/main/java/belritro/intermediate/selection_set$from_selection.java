/*
 * Chooses the converter for one selection by which keys it holds, checked in a fixed order, and
 * throws on a selection that matches none.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// A field to from-field; a fragment spread or an inline fragment to from-fragment.
public final class selection_set$from_selection extends AFunction {
    public static final Var fromField = RT.var("gql-fmt.intermediate.selection-set", "from-field");
    public static final Var fromFragment = RT.var("gql-fmt.intermediate.selection-set", "from-fragment");

    public Object invoke(Object context, Object selection) {
        // This is tested first, so a field with its own selection set still goes to from-field.
        if (RT.get(selection, RT.keyword("alumbra", "field-name")) != null) {
            return ((IFn) fromField.getRawRoot()).invoke(context, selection);
        } else if (RT.get(selection, RT.keyword("alumbra", "fragment-name")) != null
                || RT.get(selection, RT.keyword("alumbra", "selection-set")) != null) {
            return ((IFn) fromFragment.getRawRoot()).invoke(context, selection);
        }
        // The exception data holds the selection under :selection.
        throw new ExceptionInfo("Unknown selection: " + RT.printString(selection), RT.map(RT.keyword(null, "selection"), selection));
    }
}
