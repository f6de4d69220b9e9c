/*
 * Prints a flat sequence of tokens to one string. It asks token->string for each token's text,
 * looking that function up through its var for every token.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// (apply str (map #(token->string context %) intermediate)): nil tokens print nothing.
public final class print$__GT_string extends AFunction {
    public static final Var tokenToString = RT.var("gql-fmt.intermediate.print", "token->string");

    public Object invoke(Object context, Object intermediate) {
        StringBuilder text = new StringBuilder();
        for (ISeq tokens = RT.seq(intermediate); tokens != null; tokens = tokens.next()) {
            Object tokenText = ((IFn) tokenToString.getRawRoot()).invoke(context, tokens.first());
            // Elements that aren't tokens, such as nil or a nested vector, have no :kind and so
            // yield null, which is why reformat flattens first.
            if (tokenText != null) {
                text.append(tokenText);
            }
        }
        return text.toString();
    }
}
