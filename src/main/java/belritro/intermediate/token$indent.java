/*
 * Builds an indent token carrying the context's :indent-level, nil when absent; token->string
 * later repeats the indent string that many times.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.RT;

// {:kind :indent :level (:indent-level context)}
public final class token$indent extends AFunction {
    public Object invoke(Object context) {
        return RT.map(RT.keyword(null, "kind"), RT.keyword(null, "indent"),
                RT.keyword(null, "level"), RT.get(context, RT.keyword(null, "indent-level")));
    }
}
