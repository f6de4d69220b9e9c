/*
 * Loads a Clojure namespace and binds its two printing functions. Class initialization runs
 * __init0, pushes thread bindings and calls load inside a try/finally. load enters the namespace
 * and runs print$loading__6789__auto____4660 and a transaction. It then sets *warn-on-reflection*
 * and binds `token->string` and `->string` with their metadata. The var handles and metadata maps
 * live in public static fields that __init0 fills before load reads them.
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

public class print__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn coreSymbol;
    public static Var warnOnReflectionVar;
    public static Var tokenToStringVar;
    public static AFn tokenToStringMeta;
    public static Var toStringVar;
    public static AFn toStringMeta;

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
        new print$loading__6789__auto____4660().invoke();
        // The names differ, so this equality check is always false-negated to true here and the
        // transaction runs.
        if (!namespaceSymbol.equals(coreSymbol)) {
            try {
                LockingTransaction.runInTransaction(new print$fn__4662());
            } catch (Exception e) {
                // Any exception from the transaction, checked or not, is rethrown unchanged.
                throw Util.sneakyThrow(e);
            }
        }

        // Legal only while pushNSandLoader's thread binding is in place; the binding is popped
        // once load finishes.
        warnOnReflectionVar.set(Boolean.TRUE);
        tokenToStringVar.setMeta((IPersistentMap) tokenToStringMeta);
        // Metadata first, then the global root, so token->string is private as soon as it is
        // bound.
        tokenToStringVar.bindRoot(new print$token__GT_string());

        toStringVar.setMeta((IPersistentMap) toStringMeta);
        toStringVar.bindRoot(new print$__GT_string());
    }

    static {
        // Populates the static fields that load reads; running load first would dereference null.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("belritro.intermediate.print__init").getClassLoader());
        try {
            print__init.load();
        } finally {
            // Undoes the bindings pushed above even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        namespaceSymbol = Symbol.intern(null, "gql-fmt.intermediate.print");
        coreSymbol = Symbol.intern(null, "clojure.core");
        warnOnReflectionVar = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        tokenToStringVar = (Var) RT.var("gql-fmt.intermediate.print", "token->string");
        // :private restricts token->string to this namespace; arglists records two parameters,
        // context and token.
        tokenToStringMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "token"))})), RT.keyword(null, "doc"), "Stringify an intermediate form token", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/print.clj");
        toStringVar = (Var) RT.var("gql-fmt.intermediate.print", "->string");
        // No :private entry here, so ->string stays callable from other namespaces.
        toStringMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "intermediate"))})), RT.keyword(null, "doc"), "Given a sequence of intermediate form\n   tokens, converts them to strings", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/print.clj");
    }
}
