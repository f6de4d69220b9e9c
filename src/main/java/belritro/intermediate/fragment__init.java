/*
 * Loads a Clojure namespace and binds two of its functions. The static initializer runs __init0 to
 * build var handles and metadata maps into public static fields. It then pushes thread bindings
 * and calls load. load enters the namespace, runs fragment$loading__6789__auto____737 and a
 * transaction, and then sets the metadata and root function of the `from-one` and `from` vars.
 * Unlike its sibling loaders, it never touches *warn-on-reflection*.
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

public class fragment__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn coreSymbol;
    public static Var fromOneVar;
    public static AFn fromOneMeta;
    public static Var fromVar;
    public static AFn fromMeta;

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
        new fragment$loading__6789__auto____737().invoke();
        // Symbol equality decides this test; the two names differ, so the transaction always runs
        // here.
        if (!namespaceSymbol.equals(coreSymbol)) {
            try {
                LockingTransaction.runInTransaction(new fragment$fn__4624());
            } catch (Exception e) {
                // sneakyThrow rethrows the caught exception as is, without a checked wrapper.
                throw Util.sneakyThrow(e);
            }
        }

        fromOneVar.setMeta((IPersistentMap) fromOneMeta);
        // Metadata is attached before bindRoot, so from-one is already marked :private when its
        // function becomes the global root.
        fromOneVar.bindRoot(new fragment$from_one());

        fromVar.setMeta((IPersistentMap) fromMeta);
        fromVar.bindRoot(new fragment$from());
    }

    static {
        // Fills the fields that load dereferences; reversing these two steps would fail with null
        // vars.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("belritro.intermediate.fragment__init").getClassLoader());
        try {
            fragment__init.load();
        } finally {
            // Pops the bindings pushed two lines up, even if load fails part way.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        namespaceSymbol = Symbol.intern(null, "gql-fmt.intermediate.fragment");
        coreSymbol = Symbol.intern(null, "clojure.core");
        fromOneVar = (Var) RT.var("gql-fmt.intermediate.fragment", "from-one");
        fromOneMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "fragment"))})), RT.keyword(null, "doc"), "Converts a single fragment\n   into intermediate form", RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/fragment.clj");
        fromVar = (Var) RT.var("gql-fmt.intermediate.fragment", "from");
        // Without a :private key this map leaves `from` public, while from-one's map above marks
        // its var private.
        fromMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "fragments"))})), RT.keyword(null, "doc"), "Converts a sequence of fragments\n   into intermediate form", RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/fragment.clj");
    }
}
