/*
 * Loads the gql-fmt.format namespace during class initialisation. __init0 interns the vars and
 * builds their metadata maps. load then enters the namespace, runs its setup functions, defines
 * set-log-level!, calls it once, and then defines reformat. The static block wraps load in
 * namespace and loader thread bindings and pops them in a finally block.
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

public class format__init {

public static Var const__0;

public static AFn const__1;

public static AFn const__2;

public static Var const__3;

public static Var const__4;

public static AFn const__14;

public static Var const__15;

public static AFn const__18;

public static void __init0()
	{
	const__0 = ((Var) RT.var("clojure.core", "in-ns"));
	const__1 = Symbol.intern(null, "gql-fmt.format");
	const__2 = Symbol.intern(null, "clojure.core");
	const__3 = ((Var) RT.var("clojure.core", "*warn-on-reflection*"));
	const__4 = ((Var) RT.var("gql-fmt.format", "set-log-level!"));
	// Metadata marks set-log-level! as private, with one empty arglist, so it takes no arguments.
	const__14 = (AFn) RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() }))
	, RT.keyword(null, "doc"), "Sets the log level from the environment,\n   if given, else defaults to :error", RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/format.clj");
	const__15 = ((Var) RT.var("gql-fmt.format", "reformat"));
	const__18 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "q")) }))
	, RT.keyword(null, "doc"), "Reformat given string query `q`\n   into configured standard format", RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "belritro/format.clj");
	}


public static void load()
	{
	((IFn) const__0.getRawRoot()).invoke(const__1);
	new format$loading__6789__auto____173().invoke();

	if(!const__1.equals(const__2))
		{
		try
			{
			LockingTransaction.runInTransaction(new format$fn__4670());
			}
		catch (Exception e)
			{
			throw Util.sneakyThrow(e);
			}
		}
	const__3.set(true);
	const__4.setMeta((IPersistentMap) const__14);
	// The root must be bound before the next statement, because that statement fetches the raw
	// root and invokes it. This sets the log level once, while the namespace loads and before
	// reformat is defined.
	const__4.bindRoot(new format$set_log_level_BANG_());
	((IFn) const__4.getRawRoot()).invoke();
	const__15.setMeta((IPersistentMap) const__18);
	const__15.bindRoot(new format$reformat());
	}


static {
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("belritro.format__init").getClassLoader());
	try
		{
		// If load throws, the exception propagates out of class initialisation after the finally
		// block pops the bindings.
		load();
		}
	finally
		{
		Var.popThreadBindings();
		}
	}
}
