/*
 * Wraps any value as literal text without checking its type; token->string returns it unchanged.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.RT;

// {:kind :string-literal :text s}
public final class token$string_literal extends AFunction {
    public Object invoke(Object s) {
        return RT.map(RT.keyword(null, "kind"), RT.keyword(null, "string-literal"), RT.keyword(null, "text"), s);
    }
}
