/*
 * Loads a Clojure namespace and binds two functions in it. Class initialization runs __init0 to
 * intern the vars and build their metadata maps into public static fields. It then pushes
 * namespace and loader bindings around a call to load. load enters the namespace and runs
 * operation$loading__6789__auto____4628 and then a transaction. It then sets *warn-on-reflection*
 * and gives the `from-one` and `from` vars their metadata and root functions.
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

public class operation__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn coreSymbol;
    public static Var warnOnReflectionVar;
    public static Var fromOneVar;
    public static AFn fromOneMeta;
    public static Var fromVar;
    public static AFn fromMeta;

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
        new operation$loading__6789__auto____4628().invoke();
        // Symbols compare by name, and the two names differ, so the transaction is never skipped
        // in this loader.
        if (!namespaceSymbol.equals(coreSymbol)) {
            try {
                LockingTransaction.runInTransaction(new operation$fn__4654());
            } catch (Exception e) {
                // Checked exceptions from the transaction pass through unchanged via sneakyThrow.
                throw Util.sneakyThrow(e);
            }
        }

        // This set only succeeds because pushNSandLoader gave the var a thread binding; it is
        // undone by popThreadBindings after load returns.
        warnOnReflectionVar.set(Boolean.TRUE);
        fromOneVar.setMeta((IPersistentMap) fromOneMeta);
        // bindRoot replaces the value for all threads; the metadata set just before carries
        // :private, so from-one is private before it can be called.
        fromOneVar.bindRoot(new operation$from_one());

        fromVar.setMeta((IPersistentMap) fromMeta);
        fromVar.bindRoot(new operation$from());
    }

    static {
        // load reads every field set here, so this call has to come first.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("belritro.intermediate.operation__init").getClassLoader());
        try {
            operation__init.load();
        } finally {
            // The finally block restores the thread's prior bindings whether or not load succeeds.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        namespaceSymbol = Symbol.intern(null, "gql-fmt.intermediate.operation");
        coreSymbol = Symbol.intern(null, "clojure.core");
        warnOnReflectionVar = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        fromOneVar = (Var) RT.var("gql-fmt.intermediate.operation", "from-one");
        // The arglists entry records two parameters, context and o, which matches the shape the
        // doc describes for a single operation.
        fromOneMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "o"))})), RT.keyword(null, "doc"), "Produces the intermediate form corresponding \n   to the provided Alumbra operation", RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/operation.clj");
        fromVar = (Var) RT.var("gql-fmt.intermediate.operation", "from");
        fromMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "operations"))})), RT.keyword(null, "doc"), "Converts a sequence of Alumbra operations\n   into the intermediate form", RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/operation.clj");
    }
}
