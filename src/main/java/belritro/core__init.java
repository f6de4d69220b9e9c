/*
 * Loads the gql-fmt.core namespace when this class is initialised. __init0 fills the static
 * constant fields first, because load reads every one of them. load then switches into the
 * namespace, runs its setup functions and binds the -main var. The static block runs both under
 * pushed namespace and class-loader bindings.
 */
package belritro;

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

public class core__init {

public static Var const__0;

public static AFn const__1;

public static AFn const__2;

public static Var const__3;

public static Var const__4;

public static AFn const__12;

public static void __init0()
	{
	const__0 = ((Var) RT.var("clojure.core", "in-ns"));
	const__1 = Symbol.intern(null, "gql-fmt.core");
	const__2 = Symbol.intern(null, "clojure.core");
	const__3 = ((Var) RT.var("clojure.core", "*warn-on-reflection*"));
	const__4 = ((Var) RT.var("gql-fmt.core", "-main"));
	const__12 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "_")) }))
	, RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/core.clj");
	}


public static void load()
	{
	((IFn) const__0.getRawRoot()).invoke(const__1);
	new core$loading__6789__auto____171().invoke();

	// Runs the transaction only when the namespace symbol differs from clojure.core.
	// Util.sneakyThrow rethrows a checked exception unchecked, since load declares none.
	if(!const__1.equals(const__2))
		{
		try
			{
			LockingTransaction.runInTransaction(new core$fn__4676());
			}
		catch (Exception e)
			{
			throw Util.sneakyThrow(e);
			}
		}
	const__3.set(true);
	const__4.setMeta((IPersistentMap) const__12);
	const__4.bindRoot(new core$_main());
	}


static {
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("belritro.core__init").getClassLoader());
	try
		{
		load();
		}
	finally
		{
		// Runs in finally, so the pushed bindings are removed even when load throws.
		Var.popThreadBindings();
		}
	}
}
