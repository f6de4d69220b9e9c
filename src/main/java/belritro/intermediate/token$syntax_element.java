/*
 * Builds a syntax-element token after checking that the context maps the category to something
 * holding the location. An unconfigured element therefore fails while tokens are built rather than
 * while printing.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;

// {:kind :syntax-element :category category :location location}, for a location configured under category.
public final class token$syntax_element extends AFunction {
    public Object invoke(Object context, Object category, Object location) {
        // For example, :list-open missing under :brackets in the configuration throws, with both
        // keys in the exception data.
        if (RT.get(RT.get(context, category), location) == null) {
            throw new ExceptionInfo("Syntax element is not configured: " + category + " " + location,
                    RT.map(RT.keyword(null, "category"), category, RT.keyword(null, "location"), location));
        }
        return RT.map(RT.keyword(null, "kind"), RT.keyword(null, "syntax-element"),
                RT.keyword(null, "category"), category, RT.keyword(null, "location"), location);
    }
}
