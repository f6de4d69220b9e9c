/*
 * Maps one token to its text by its :kind. Literals carry their own text, and indents repeat the
 * configured indent string. Whitespace is looked up in the context under :whitespace, and syntax
 * elements under their category, each at their location. Tokens of any other kind give null.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// The text of one token, read from the context where it isn't the token's own.
public final class print$token__GT_string extends AFunction {
    public static final Keyword kind = RT.keyword(null, "kind");
    public static final Keyword whitespace = RT.keyword(null, "whitespace");
    public static final Keyword location = RT.keyword(null, "location");

    public Object invoke(Object context, Object token) {
        Object tokenKind = RT.get(token, kind);
        // Kinds are compared with ==, which works because keywords are interned.
        if (tokenKind == RT.keyword(null, "string-literal")) {
            return RT.get(token, RT.keyword(null, "text"));
        } else if (tokenKind == RT.keyword(null, "indent")) {
            String indent = (String) RT.get(RT.get(context, whitespace), RT.keyword(null, "indent"));
            // With an indent of two spaces and level 2 the result is four spaces; level 0 gives an
            // empty string.
            return indent.repeat(RT.intCast(RT.get(token, RT.keyword(null, "level"))));
        } else if (tokenKind == whitespace) {
            return RT.get(RT.get(context, whitespace), RT.get(token, location));
        } else if (tokenKind == RT.keyword(null, "syntax-element")) {
            return RT.get(RT.get(context, RT.get(token, RT.keyword(null, "category"))), RT.get(token, location));
        }
        return null;
    }
}
