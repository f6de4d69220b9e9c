/*
 * Loads a Clojure namespace that carries its own doc and binds four token-building functions. The
 * static initializer runs __init0, pushes thread bindings and calls load. load enters the
 * namespace and replaces its metadata with the doc map. It then runs
 * token$loading__6789__auto____749 and a transaction, sets *warn-on-reflection*, and binds
 * `string-literal`, `indent`, `whitespace` and `syntax-element`, each with its metadata. None of
 * these vars is marked :private, so all four are public.
 */
package belritro.intermediate;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class token__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    /**
     * Holds the same doc text as the metadata on namespaceSymbol; load installs it on the
     * namespace object itself.
     */
    public static AFn namespaceMeta;
    public static AFn coreSymbol;
    public static Var warnOnReflectionVar;
    public static Var stringLiteralVar;
    public static AFn stringLiteralMeta;
    public static Var indentVar;
    public static AFn indentMeta;
    public static Var whitespaceVar;
    public static AFn whitespaceMeta;
    public static Var syntaxElementVar;
    public static AFn syntaxElementMeta;

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
        // The namespace exists by now: RT.var in __init0 and the in-ns call above both create it
        // if absent. resetMeta replaces its metadata wholesale with the doc map.
        Namespace.find((Symbol) namespaceSymbol).resetMeta((IPersistentMap) namespaceMeta);
        new token$loading__6789__auto____749().invoke();
        // Symbol equality ignores the doc metadata on namespaceSymbol and compares names only; the
        // names differ, so the transaction always runs.
        if (!namespaceSymbol.equals(coreSymbol)) {
            try {
                LockingTransaction.runInTransaction(new token$fn__751());
            } catch (Exception e) {
                // The caught exception is rethrown unchanged, checked or not.
                throw Util.sneakyThrow(e);
            }
        }

        // Set on the thread binding from pushNSandLoader and dropped when that binding is popped.
        warnOnReflectionVar.set(Boolean.TRUE);
        stringLiteralVar.setMeta((IPersistentMap) stringLiteralMeta);
        // Each var gets metadata just before its root, so :doc and :arglists are present once it
        // is callable by any thread.
        stringLiteralVar.bindRoot(new token$string_literal());

        indentVar.setMeta((IPersistentMap) indentMeta);
        indentVar.bindRoot(new token$indent());

        whitespaceVar.setMeta((IPersistentMap) whitespaceMeta);
        whitespaceVar.bindRoot(new token$whitespace());

        syntaxElementVar.setMeta((IPersistentMap) syntaxElementMeta);
        // syntax-element is bound last; none of the four depends on a binding order visible here.
        syntaxElementVar.bindRoot(new token$syntax_element());
    }

    static {
        // load reads every field this fills, including namespaceMeta, so it must run first.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("belritro.intermediate.token__init").getClassLoader());
        try {
            token__init.load();
        } finally {
            // Restores the caller's namespace and loader bindings even if load throws.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // The doc metadata rides on the symbol passed to in-ns. The namespace still gets its doc
        // through the separate resetMeta call in load.
        namespaceSymbol = (AFn) Symbol.intern(null, "gql-fmt.intermediate.token").withMeta(RT.map(RT.keyword(null, "doc"), "The set of tokens which consitute\n   the intermediate form, each of which\n   represents an item to be printed\n   (including whitespace, brackets, etc...)\n   in the formatted output"));
        namespaceMeta = (AFn) RT.map(RT.keyword(null, "doc"), "The set of tokens which consitute\n   the intermediate form, each of which\n   represents an item to be printed\n   (including whitespace, brackets, etc...)\n   in the formatted output");
        coreSymbol = Symbol.intern(null, "clojure.core");
        warnOnReflectionVar = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        stringLiteralVar = (Var) RT.var("gql-fmt.intermediate.token", "string-literal");
        // The arglists entry records a single parameter s and no context, unlike the other three
        // token vars.
        stringLiteralMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"))})), RT.keyword(null, "doc"), "Represents a string literal\n   that should be printed 'as is'", RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/token.clj");
        indentVar = (Var) RT.var("gql-fmt.intermediate.token", "indent");
        // One parameter, context; the doc ties the indent level to that context.
        indentMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"))})), RT.keyword(null, "doc"), "Represents an indent at the\n   level found in the context", RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/token.clj");
        whitespaceVar = (Var) RT.var("gql-fmt.intermediate.token", "whitespace");
        // Two parameters; location is expected to name a key under the context's :whitespace
        // entry.
        whitespaceMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "location"))})), RT.keyword(null, "doc"), "Represents a region of whitespace\n   between two other elements. `location`\n   should correspond to a keyword in the\n   :whitespace context entry.", RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/token.clj");
        syntaxElementVar = (Var) RT.var("gql-fmt.intermediate.token", "syntax-element");
        // Three parameters: context, category and location.
        syntaxElementMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "category"), Symbol.intern(null, "location"))})), RT.keyword(null, "doc"), "Represents a syntax element meaningful\n   in GraphQL, e.g. brackets or $ or !.", RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/token.clj");
    }
}
