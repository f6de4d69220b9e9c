/*
 * Converts one parsed value into tokens by dispatching on the name of its :alumbra/value-type.
 * Variables become a prefix element plus the name, scalars and enums become one literal, and
 * strings are re-quoted. Lists and objects recurse through this same function for their items.
 * They are wrapped in brackets named after the type, with an item separator and a space between
 * items.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Converts an Alumbra value of any of the nine kinds into intermediate form.
public final class argument$value extends AFunction {
    public static final Var stringLiteral = RT.var("gql-fmt.intermediate.token", "string-literal");
    public static final Var syntaxElement = RT.var("gql-fmt.intermediate.token", "syntax-element");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    public static final Var innerInterleaved = RT.var("gql-fmt.transform", "inner-interleaved");
    public static final Var map = RT.var("clojure.core", "map");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Keyword brackets = RT.keyword(null, "brackets");
    public static final Keyword separators = RT.keyword(null, "separators");
    public static final Keyword space = RT.keyword(null, "space");

    public Object invoke(Object context, Object value) {
        IFn literal = (IFn) stringLiteral.getRawRoot();
        IFn syntax = (IFn) syntaxElement.getRawRoot();
        // The value must carry a keyword type; its name picks the case and, for lists and objects,
        // the bracket keys.
        String valueType = ((Keyword) RT.get(value, RT.keyword("alumbra", "value-type"))).getName();
        Object items;
        switch (valueType) {
            case "variable":
                return RT.vector(syntax.invoke(context, RT.keyword(null, "prefixes"), RT.keyword(null, "variable")),
                        literal.invoke(RT.get(value, RT.keyword("alumbra", "variable-name"))));
            case "integer":
            case "float":
            case "boolean":
            case "enum":
                // The scalar sits under a key named like its type, so :alumbra/integer 42 gives
                // the text 42 and :alumbra/boolean false gives false.
                return literal.invoke(String.valueOf(RT.get(value, RT.keyword("alumbra", valueType))));
            case "string":
                return literal.invoke(quote((String) RT.get(value, RT.keyword("alumbra", "string"))));
            case "null":
                return literal.invoke("null");
            case "list":
                // partial binds this function and the context, so each list element is converted
                // recursively at the same indent level.
                items = ((IFn) map.getRawRoot()).invoke(((IFn) partial.getRawRoot()).invoke(this, context),
                        RT.get(value, RT.keyword("alumbra", "list")));
                break;
            case "object":
                IPersistentVector fields = PersistentVector.EMPTY;
                for (ISeq field = RT.seq(RT.get(value, RT.keyword("alumbra", "object"))); field != null; field = field.next()) {
                    // Each field becomes its name, the :object-field separator, a space, and the
                    // recursively converted value.
                    fields = fields.cons(RT.vector(literal.invoke(RT.get(field.first(), RT.keyword("alumbra", "field-name"))),
                            syntax.invoke(context, separators, RT.keyword(null, "object-field")),
                            ((IFn) whitespace.getRawRoot()).invoke(context, space),
                            invoke(context, RT.get(field.first(), RT.keyword("alumbra", "value")))));
                }
                items = fields;
                break;
            default:
                // Any other type stops conversion with an exception that names it.
                throw new IllegalArgumentException("No matching clause: " + valueType);
        }
        // [a, b] or {name: value, ...}
        return RT.vector(syntax.invoke(context, brackets, RT.keyword(null, valueType + "-open")),
                ((IFn) innerInterleaved.getRawRoot()).invoke(items, RT.vector(syntax.invoke(context, separators, RT.keyword(null, "item")),
                        ((IFn) whitespace.getRawRoot()).invoke(context, space))),
                syntax.invoke(context, brackets, RT.keyword(null, valueType + "-close")));
    }

    // The string in double quotes, with ", \ and control characters escaped.
    private static String quote(String s) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': quoted.append("\\\""); break;
                case '\\': quoted.append("\\\\"); break;
                case '\b': quoted.append("\\b"); break;
                case '\f': quoted.append("\\f"); break;
                case '\n': quoted.append("\\n"); break;
                case '\r': quoted.append("\\r"); break;
                case '\t': quoted.append("\\t"); break;
                default:
                    // Other ISO control characters get a u escape with four lowercase hex digits,
                    // so char 127 becomes backslash u007f; every other character is copied as is.
                    quoted.append(Character.isISOControl(c) ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return quoted.append('"').toString();
    }
}
