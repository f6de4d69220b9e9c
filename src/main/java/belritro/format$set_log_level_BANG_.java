/*
 * Sets the logging minimum level from the environment when called: an unset or blank variable
 * gives :error, and any other value becomes a lower-cased keyword, so DEBUG gives :debug.
 */
package belritro;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Sets timbre's minimum level from GQL_FMT_LOG_LEVEL, lower-cased, else :error.
public final class format$set_log_level_BANG_ extends AFunction {
    public static final Var setMinLevel = RT.var("taoensso.timbre", "set-min-level!");

    public Object invoke() {
        String level = System.getenv("GQL_FMT_LOG_LEVEL");
        return ((IFn) setMinLevel.getRawRoot()).invoke(level == null || level.isBlank()
                ? RT.keyword(null, "error")
                : RT.keyword(null, level.toLowerCase()));
    }
}
