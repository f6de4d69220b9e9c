(ns taoensso.timbre
  "Stand-in for taoensso.timbre, which no registry reachable here serves:
   timbre's levels, set-min-level! and the logging calls that gql-fmt makes,
   each writing one line to standard error when its level is at or above the minimum.")

(def levels [:trace :debug :info :warn :error :fatal :report])

(defonce ^:private min-level (atom :trace))

(defn set-min-level!
  "Sets the minimum level that is logged; refuses a level not among `levels`."
  [level]
  (when-not (some #{level} levels)
    (throw (ex-info (str "Invalid timbre level: " level) {:level level :levels levels})))
  (reset! min-level level))

(defn- log! [level args]
  (when (>= (.indexOf ^java.util.List levels level) (.indexOf ^java.util.List levels @min-level))
    (binding [*out* *err*]
      (apply println (.toUpperCase (name level)) args))))

(defn debug [& args] (log! :debug args))

(defn error [& args] (log! :error args))
