/*
 * Loads a Clojure namespace when the class is initialised. The static block first fills the static
 * fields with vars, symbols and metadata maps, then calls load. Load switches to the namespace,
 * runs its loading function, and installs two function vars, each with its own metadata. The
 * thread bindings pushed before load are popped in a finally block, so they are restored even when
 * loading fails.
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

public class variables__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static Var const__4;
   public static AFn const__14;
   public static Var const__15;
   public static AFn const__18;

   /**
    * Must run after __init0, because it reads every field that __init0 fills.
    */
   public static void load() {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      new variables$loading__6789__auto____4630().invoke();
      // The transaction runs only when the namespace symbol differs from the core namespace
      // symbol, which holds for the two symbols set here.
      if(!const__1.equals(const__2)) {
         try {
            LockingTransaction.runInTransaction(new variables$fn__4643());
         } catch (Exception e) {
            // Rethrows the caught exception unchanged, without wrapping it.
            throw Util.sneakyThrow(e);
         }
      }

      const__3.set(Boolean.TRUE);
      // The metadata is attached before the root is bound, so the var already carries its private
      // flag, arglists and doc when its function becomes reachable.
      const__4.setMeta((IPersistentMap)const__14);
      const__4.bindRoot(new variables$variable());
      const__15.setMeta((IPersistentMap)const__18);
      const__15.bindRoot(new variables$from());
   }

   static {
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("belritro.intermediate.variables__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = Symbol.intern(null, "gql-fmt.intermediate.variables");
      const__2 = Symbol.intern(null, "clojure.core");
      const__3 = (Var)RT.var("clojure.core", "*warn-on-reflection*");
      const__4 = (Var)RT.var("gql-fmt.intermediate.variables", "variable");
      // Marks the var private and records one arglist of context and variable, plus the docstring
      // and source position.
      const__14 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "variable"))})), RT.keyword(null, "doc"), "Produces the intermediate form corresponding\n   to a single variable from an Alumbra operation", RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/variables.clj");
      const__15 = (Var)RT.var("gql-fmt.intermediate.variables", "from");
      const__18 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "variables"))})), RT.keyword(null, "doc"), "Produces the intermediate form corresponding\n   to the provided variables from an Alumbra operation", RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/intermediate/variables.clj");
   }
}
