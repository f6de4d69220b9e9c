/*
 * Turns a GraphQL query string into its reformatted text. The query is parsed first; on parser
 * errors the errors are logged and an empty string is returned. Otherwise the configuration
 * resource is read into a context, and operations and fragments are converted into nested token
 * vectors. These are joined with between-definitions whitespace, flattened and printed to one
 * string.
 */
package belritro;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Parses q with alumbra, converts its operations and fragments to the intermediate form and prints it.
public final class format$reformat extends AFunction {
    public static final Var parseDocument = RT.var("alumbra.parser", "parse-document");
    public static final Var logError = RT.var("taoensso.timbre", "error");
    public static final Var logDebug = RT.var("taoensso.timbre", "debug");
    public static final Var readString = RT.var("clojure.edn", "read-string");
    public static final Var slurp = RT.var("clojure.core", "slurp");
    public static final Var resource = RT.var("clojure.java.io", "resource");
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var flatten = RT.var("clojure.core", "flatten");
    public static final Var operationFrom = RT.var("gql-fmt.intermediate.operation", "from");
    public static final Var fragmentFrom = RT.var("gql-fmt.intermediate.fragment", "from");
    public static final Var innerInterleaved = RT.var("gql-fmt.transform", "inner-interleaved");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    public static final Var toString = RT.var("gql-fmt.intermediate.print", "->string");
    public static final Keyword parserErrors = RT.keyword("alumbra", "parser-errors");
    public static final Keyword operations = RT.keyword("alumbra", "operations");
    public static final Keyword fragments = RT.keyword("alumbra", "fragments");

    public Object invoke(Object q) {
        Object document = ((IFn) parseDocument.getRawRoot()).invoke(q);
        Object errors = RT.get(document, parserErrors);
        // A non-nil :alumbra/parser-errors means the document can't be formatted, so -main then
        // prints only a newline.
        if (errors != null) {
            ((IFn) logError.getRawRoot()).invoke("GraphQL query does not parse", errors);
            return "";
        }
        // The configuration is read from the classpath again on each call.
        Object configuration = ((IFn) readString.getRawRoot()).invoke(((IFn) slurp.getRawRoot()).invoke(
                ((IFn) resource.getRawRoot()).invoke("belritro/configuration.edn")));
        // indent-level starts at 0, and configuration comes second in merge, so a configured
        // :indent-level would win.
        Object context = ((IFn) merge.getRawRoot()).invoke(RT.map(RT.keyword(null, "indent-level"), 0L), configuration);
        IPersistentVector definitions = PersistentVector.EMPTY;
        for (Object converted : new Object[] {
                ((IFn) operationFrom.getRawRoot()).invoke(context, RT.get(document, operations)),
                ((IFn) fragmentFrom.getRawRoot()).invoke(context, RT.get(document, fragments)) }) {
            // Empty groups are left out, so a query with operations but no fragments gives a
            // one-element vector.
            if (RT.seq(converted) != null) {
                definitions = definitions.cons(converted);
            }
        }
        Object intermediate = ((IFn) innerInterleaved.getRawRoot()).invoke(definitions,
                ((IFn) whitespace.getRawRoot()).invoke(context, RT.keyword(null, "between-definitions")));
        ((IFn) logDebug.getRawRoot()).invoke("Intermediate form:", intermediate);
        // flatten turns the nested vectors into one sequence of token maps, and maps stay whole
        // because they aren't sequential. ->string needs this, since it reads each element as a
        // token.
        return ((IFn) toString.getRawRoot()).invoke(context, ((IFn) flatten.getRawRoot()).invoke(intermediate));
    }
}
