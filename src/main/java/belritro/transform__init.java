/*
 * Loads the gql-fmt.transform namespace when the class is initialised. __init0 interns the in-ns,
 * *warn-on-reflection* and inner-interleaved vars and the namespace symbols. load then enters the
 * namespace, runs its setup functions and binds inner-interleaved with its metadata. The static
 * block runs __init0 before load, since load dereferences those fields.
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

public class transform__init {

public static Var const__0;

public static AFn const__1;

public static AFn const__2;

public static Var const__3;

public static Var const__4;

public static AFn const__13;

public static void __init0()
	{
	const__0 = ((Var) RT.var("clojure.core", "in-ns"));
	const__1 = Symbol.intern(null, "gql-fmt.transform");
	const__2 = Symbol.intern(null, "clojure.core");
	const__3 = ((Var) RT.var("clojure.core", "*warn-on-reflection*"));
	const__4 = ((Var) RT.var("gql-fmt.transform", "inner-interleaved"));
	const__13 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "c1"), Symbol.intern(null, "e")) }))
	, RT.keyword(null, "doc"), "Interleave e between the \n   elements of c1", RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/transform.clj");
	}


public static void load()
	{
	((IFn) const__0.getRawRoot()).invoke(const__1);
	new transform$loading__6789__auto____759().invoke();

	if(!const__1.equals(const__2))
		{
		try
			{
			LockingTransaction.runInTransaction(new transform$fn__761());
			}
		catch (Exception e)
			{
			throw Util.sneakyThrow(e);
			}
		}
	// Var.set changes the current thread binding rather than the root, so reflection warnings are
	// switched on for this load only.
	const__3.set(true);
	const__4.setMeta((IPersistentMap) const__13);
	const__4.bindRoot(new transform$inner_interleaved());
	}


static {
	__init0();
	// Pushes bindings that use this class's own loader, and the finally block pops them whether or
	// not load succeeds.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("belritro.transform__init").getClassLoader());
	try
		{
		load();
		}
	finally
		{
		Var.popThreadBindings();
		}
	}
}
