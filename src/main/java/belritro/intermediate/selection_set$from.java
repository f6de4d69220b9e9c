/*
 * Builds the block for a selection set. Each selection is converted with a copy of the context
 * whose :indent-level is one higher, so nested selection sets indent further at every level. Each
 * selection line, and the closing line, starts with a :line-end whitespace token followed by an
 * indent token.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// {, each selection on its own line one level deeper, } back at the context's level.
public final class selection_set$from extends AFunction {
    public static final Var fromSelection = RT.var("gql-fmt.intermediate.selection-set", "from-selection");
    public static final Var syntaxElement = RT.var("gql-fmt.intermediate.token", "syntax-element");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    public static final Var indent = RT.var("gql-fmt.intermediate.token", "indent");
    public static final Keyword indentLevel = RT.keyword(null, "indent-level");
    public static final Keyword brackets = RT.keyword(null, "brackets");
    public static final Keyword lineEnd = RT.keyword(null, "line-end");

    public Object invoke(Object context, Object selectionSet) {
        IFn ws = (IFn) whitespace.getRawRoot();
        IFn indentToken = (IFn) indent.getRawRoot();
        // The original context is kept for the closing line; assoc returns a new map, so the
        // caller's level is untouched.
        Object inner = RT.assoc(context, indentLevel, Numbers.inc(RT.get(context, indentLevel)));
        IPersistentVector lines = PersistentVector.EMPTY;
        for (ISeq selection = RT.seq(selectionSet); selection != null; selection = selection.next()) {
            lines = lines.cons(RT.vector(ws.invoke(context, lineEnd), indentToken.invoke(inner),
                    ((IFn) fromSelection.getRawRoot()).invoke(inner, selection.first())));
        }
        // At indent-level 0 with fields a and b the tokens are open, line-end, indent 1, a,
        // line-end, indent 1, b, line-end, indent 0, close. An empty set gives open, line-end,
        // indent 0, close.
        return RT.vector(((IFn) syntaxElement.getRawRoot()).invoke(context, brackets, RT.keyword(null, "selection-set-open")),
                lines,
                ws.invoke(context, lineEnd),
                indentToken.invoke(context),
                ((IFn) syntaxElement.getRawRoot()).invoke(context, brackets, RT.keyword(null, "selection-set-close")));
    }
}
