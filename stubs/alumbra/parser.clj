(ns alumbra.parser
  "Stand-in for alumbra.parser, which no registry reachable here serves.
   It hands the parsing to graphql-java and turns its Document into the
   maps that Alumbra gives (without :alumbra/metadata, which nothing reads)."
  (:require [clojure.string :as str])
  (:import (graphql.language ArrayValue BooleanValue EnumValue Field FloatValue FragmentDefinition
                             FragmentSpread InlineFragment IntValue ListType NonNullType NullValue
                             ObjectValue OperationDefinition StringValue VariableReference)
           (graphql.parser InvalidSyntaxException Parser)))

(defn- assoc-present
  "Assocs each key whose value is neither nil nor an empty collection."
  [m & kvs]
  (reduce (fn [m [k v]] (if (or (nil? v) (and (coll? v) (empty? v))) m (assoc m k v)))
          m
          (partition 2 kvs)))

(defn- value [v]
  (condp instance? v
    VariableReference {:alumbra/value-type :variable :alumbra/variable-name (.getName v)}
    IntValue {:alumbra/value-type :integer :alumbra/integer (.getValue v)}
    FloatValue {:alumbra/value-type :float :alumbra/float (.doubleValue (.getValue v))}
    StringValue {:alumbra/value-type :string :alumbra/string (.getValue v)}
    BooleanValue {:alumbra/value-type :boolean :alumbra/boolean (.isValue v)}
    EnumValue {:alumbra/value-type :enum :alumbra/enum (.getName v)}
    NullValue {:alumbra/value-type :null}
    ArrayValue {:alumbra/value-type :list :alumbra/list (mapv value (.getValues v))}
    ObjectValue {:alumbra/value-type :object
                 :alumbra/object (mapv (fn [f] {:alumbra/field-name (.getName f)
                                                :alumbra/value (value (.getValue f))})
                                       (.getObjectFields v))}))

(defn- arguments [args]
  (mapv (fn [a] {:alumbra/argument-name (.getName a) :alumbra/argument-value (value (.getValue a))}) args))

(defn- directives [ds]
  (mapv (fn [d] (assoc-present {:alumbra/directive-name (.getName d)}
                               :alumbra/arguments (arguments (.getArguments d))))
        ds))

(defn- type-map [t]
  (condp instance? t
    NonNullType (assoc (type-map (.getType t)) :alumbra/non-null? true)
    ListType {:alumbra/type-class :list-type :alumbra/element-type (type-map (.getType t)) :alumbra/non-null? false}
    {:alumbra/type-class :named-type :alumbra/type-name (.getName t) :alumbra/non-null? false}))

(declare selection)

(defn- selection-set [s]
  (some->> s .getSelections (mapv selection)))

(defn- selection [s]
  (condp instance? s
    Field (assoc-present {:alumbra/field-name (.getName s)}
                         :alumbra/field-alias (.getAlias s)
                         :alumbra/arguments (arguments (.getArguments s))
                         :alumbra/directives (directives (.getDirectives s))
                         :alumbra/selection-set (selection-set (.getSelectionSet s)))
    FragmentSpread (assoc-present {:alumbra/fragment-name (.getName s)}
                                  :alumbra/directives (directives (.getDirectives s)))
    InlineFragment (assoc-present {:alumbra/selection-set (selection-set (.getSelectionSet s))}
                                  :alumbra/type-condition (some->> (.getTypeCondition s) .getName
                                                                   (hash-map :alumbra/type-name))
                                  :alumbra/directives (directives (.getDirectives s)))))

(defn- operation [o]
  (assoc-present {:alumbra/operation-type (str/lower-case (.name (.getOperation o)))
                  :alumbra/selection-set (selection-set (.getSelectionSet o))}
                 :alumbra/operation-name (.getName o)
                 :alumbra/variables (mapv (fn [v] (assoc-present {:alumbra/variable-name (.getName v)
                                                                  :alumbra/type (type-map (.getType v))}
                                                                 :alumbra/default-value (some-> (.getDefaultValue v) value)))
                                          (.getVariableDefinitions o))
                 :alumbra/directives (directives (.getDirectives o))))

(defn- fragment [f]
  (assoc-present {:alumbra/fragment-name (.getName f)
                  :alumbra/type-condition {:alumbra/type-name (.getName (.getTypeCondition f))}
                  :alumbra/selection-set (selection-set (.getSelectionSet f))}
                 :alumbra/directives (directives (.getDirectives f))))

(defn- parser-error [location message]
  {:alumbra/parser-errors [{:alumbra/location {:row (.getLine location) :column (.getColumn location)}
                            :alumbra/error-message message}]})

(defn parse-document
  "Parses the GraphQL document `s` into Alumbra's maps, or into
   :alumbra/parser-errors when it isn't a document of operations and fragments."
  [s]
  (try
    (let [definitions (.getDefinitions (Parser/parse ^String s))
          other (first (remove #(or (instance? OperationDefinition %) (instance? FragmentDefinition %)) definitions))]
      (if other
        (parser-error (.getSourceLocation other)
                      (str "Not an operation or a fragment definition: " (.getSimpleName (class other))))
        (assoc-present {}
                       :alumbra/operations (mapv operation (filter #(instance? OperationDefinition %) definitions))
                       :alumbra/fragments (mapv fragment (filter #(instance? FragmentDefinition %) definitions)))))
    (catch InvalidSyntaxException e
      (parser-error (.getLocation e) (.getMessage e)))))
