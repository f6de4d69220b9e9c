/*
 * Loads a Clojure namespace from Java and binds two of its functions. The static initializer first
 * fills the static fields through __init0. It then pushes thread bindings and calls load. load
 * switches into the namespace, runs argument$loading__6789__auto____747 and a transaction, then
 * gives the `from` and `from-many` vars their metadata and function roots. The public static
 * fields hold the var handles and metadata maps that load reads.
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

public class argument__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn coreSymbol;
    public static Var warnOnReflectionVar;
    public static Var fromVar;
    public static AFn fromMeta;
    public static Var fromManyVar;
    public static AFn fromManyMeta;

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
        new argument$loading__6789__auto____747().invoke();
        // The two symbols differ here, so this branch always runs; the guard only skips the
        // transaction when the namespace being loaded is clojure.core itself.
        if (!namespaceSymbol.equals(coreSymbol)) {
            try {
                LockingTransaction.runInTransaction(new argument$fn__4593());
            } catch (Exception e) {
                // runInTransaction declares checked exceptions; sneakyThrow rethrows whatever it
                // caught unchanged instead of wrapping it.
                throw Util.sneakyThrow(e);
            }
        }

        // Var.set only works on a var with a thread binding, which pushNSandLoader supplies; the
        // value lasts until popThreadBindings runs in the static block.
        warnOnReflectionVar.set(Boolean.TRUE);
        fromVar.setMeta((IPersistentMap) fromMeta);
        // bindRoot sets the value seen by every thread; the metadata goes on just before, so the
        // var is callable with :private, :arglists and :doc already present.
        fromVar.bindRoot(new argument$from());

        fromManyVar.setMeta((IPersistentMap) fromManyMeta);
        fromManyVar.bindRoot(new argument$from_many());
    }

    static {
        // Must come before load, which reads every static field and would hit null without it.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("belritro.intermediate.argument__init").getClassLoader());
        try {
            argument__init.load();
        } finally {
            // Runs even when load throws, so the caller's namespace and loader bindings are always
            // restored.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        namespaceSymbol = Symbol.intern(null, "gql-fmt.intermediate.argument");
        coreSymbol = Symbol.intern(null, "clojure.core");
        warnOnReflectionVar = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        fromVar = (Var) RT.var("gql-fmt.intermediate.argument", "from");
        // The :private entry limits `from` to its own namespace; the from-many map below has no
        // such entry, so that var stays public.
        fromMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "argument"))})), RT.keyword(null, "doc"), "Converts a single argument to the intermediate form", RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/argument.clj");
        fromManyVar = (Var) RT.var("gql-fmt.intermediate.argument", "from-many");
        fromManyMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "arguments"))})), RT.keyword(null, "doc"), "Given a sequence of arguments, \n   converts them to the intermediate form", RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/argument.clj");
    }
}
