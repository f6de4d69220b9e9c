/*
 * Builds a whitespace token after checking that the location is configured under the context's
 * :whitespace map; a missing location throws with it in the exception data.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

// {:kind :whitespace :location location}, for a location configured under :whitespace.
public final class token$whitespace extends AFunction {
    public static final Keyword whitespace = RT.keyword(null, "whitespace");

    public Object invoke(Object context, Object location) {
        if (RT.get(RT.get(context, whitespace), location) == null) {
            throw new ExceptionInfo("Whitespace location is not configured: " + location, RT.map(RT.keyword(null, "location"), location));
        }
        return RT.map(RT.keyword(null, "kind"), whitespace, RT.keyword(null, "location"), location);
    }
}
