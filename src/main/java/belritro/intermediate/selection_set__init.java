/*
 * Loads a Clojure namespace whose four vars are bound in a fixed order, with `from` declared first
 * and bound last. The static initializer runs __init0, which interns all four vars and builds
 * their metadata maps. It then pushes thread bindings and calls load. load enters the namespace,
 * runs selection_set$loading__6789__auto____739 and a transaction, and sets *warn-on-reflection*.
 * It then marks `from` as declared, binds `from-fragment`, `from-field` and `from-selection`, and
 * finally gives `from` its full metadata and its root. The fromVar handle is used twice, with two
 * different metadata maps.
 */
package belritro.intermediate;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class selection_set__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn coreSymbol;
    public static Var warnOnReflectionVar;
    public static Var fromVar;
    /**
     * Holds only :declared true and source position, with no doc or arglists; it is applied to
     * fromVar before any helper is bound.
     */
    public static AFn declaredMeta;
    public static Var fromFragmentVar;
    public static AFn fromFragmentMeta;
    public static Var fromFieldVar;
    public static AFn fromFieldMeta;
    public static Var fromSelectionVar;
    public static AFn fromSelectionMeta;
    /**
     * Applied to fromVar at the end of load, replacing declaredMeta.
     */
    public static AFn fromMeta;

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
        new selection_set$loading__6789__auto____739().invoke();
        // Symbol equality ignores metadata and compares names; these differ, so the transaction
        // runs every time.
        if (!namespaceSymbol.equals(coreSymbol)) {
            try {
                LockingTransaction.runInTransaction(new selection_set$fn__4608());
            } catch (Exception e) {
                // sneakyThrow lets checked exceptions from the transaction escape without a
                // wrapper.
                throw Util.sneakyThrow(e);
            }
        }

        // Var.set needs the thread binding pushed by pushNSandLoader; the setting is discarded
        // when the static block pops bindings.
        warnOnReflectionVar.set(Boolean.TRUE);
        // forward declaration of `from`, bound at the end
        selection_set__init.fromVar.setMeta((IPersistentMap) declaredMeta);

        // The var for `from` already exists because __init0 interned it. Any helper that refers to
        // `from` goes through that var, so `from` only needs a root before a helper is actually
        // called, not before the helper is bound.
        fromFragmentVar.setMeta((IPersistentMap) fromFragmentMeta);
        fromFragmentVar.bindRoot(new selection_set$from_fragment());

        // Each helper gets its :private metadata immediately before its global root is set.
        fromFieldVar.setMeta((IPersistentMap) fromFieldMeta);
        fromFieldVar.bindRoot(new selection_set$from_field());

        fromSelectionVar.setMeta((IPersistentMap) fromSelectionMeta);
        fromSelectionVar.bindRoot(new selection_set$from_selection());

        // setMeta replaces the whole map, so the :declared flag set earlier is dropped and
        // fromMeta's doc and arglists take its place.
        fromVar.setMeta((IPersistentMap) fromMeta);
        // From here on, `from` has a root for every thread, so calls to `from` made through the
        // helpers resolve.
        fromVar.bindRoot(new selection_set$from());
    }

    static {
        // Fills the fields that load reads, including both maps for fromVar; it must precede load.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("belritro.intermediate.selection_set__init").getClassLoader());
        try {
            selection_set__init.load();
        } finally {
            // Restores the caller's bindings even if binding any var fails.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        namespaceSymbol = Symbol.intern(null, "gql-fmt.intermediate.selection-set");
        coreSymbol = Symbol.intern(null, "clojure.core");
        warnOnReflectionVar = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        // One handle serves both the forward declaration and the final binding of `from` in load.
        fromVar = (Var) RT.var("gql-fmt.intermediate.selection-set", "from");
        declaredMeta = (AFn) RT.map(RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/selection_set.clj");
        fromFragmentVar = (Var) RT.var("gql-fmt.intermediate.selection-set", "from-fragment");
        fromFragmentMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "selection"))})), RT.keyword(null, "doc"), "Converts a fragment seletion \n   into intermediate form", RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/selection_set.clj");
        fromFieldVar = (Var) RT.var("gql-fmt.intermediate.selection-set", "from-field");
        fromFieldMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "selection"))})), RT.keyword(null, "doc"), "Converts a field seletion \n   into intermediate form", RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/selection_set.clj");
        fromSelectionVar = (Var) RT.var("gql-fmt.intermediate.selection-set", "from-selection");
        fromSelectionMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "selection"))})), RT.keyword(null, "doc"), "Produces the intermediate form corresponding \n   to the provided Alumbra selection", RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/selection_set.clj");
        // Without :private, `from` is the only one of the four vars in this file that stays
        // public.
        fromMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "selection-set"))})), RT.keyword(null, "doc"), "Produces the intermediate form corresponding \n   to the provided Alumbra selection-set", RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/selection_set.clj");
    }
}
