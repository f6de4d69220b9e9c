/*
 * Lets Clojure functions, kept in a map keyed by method name, replace any of SecureRandom's
 * overridable public methods at run time. Each override reads the volatile map once, and if a
 * function is stored under its name, calls it with this instance followed by the arguments boxed
 * as objects, then casts or unboxes the result. Otherwise it calls the SecureRandom version. Until
 * __initClojureFnMappings installs a map, every method takes the SecureRandom path.
 * __updateClojureFnMappings can later merge in more entries. Overloads share one key, and
 * serialization is refused in both directions.
 */
package taoensso.encore.proxy$java.security;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;

import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.SecureRandomParameters;
import java.security.SecureRandomSpi;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

public class SecureRandom$ff19274a extends SecureRandom implements IProxy {

	/**
	 * The constructors only pass through to SecureRandom's. The function map stays null here, so
	 * any overridable call made during construction takes the SecureRandom path.
	 */
	public SecureRandom$ff19274a(SecureRandomSpi secureRandomSpi, Provider provider) {
		super(secureRandomSpi, provider);
	}

	public SecureRandom$ff19274a(byte[] seed) {
		super(seed);
	}

	public SecureRandom$ff19274a() {
		super();
	}

	/**
	 * SecureRandom is Serializable, so this hook and readObject make writing or reading an
	 * instance fail with NotSerializableException, whose message is the class name.
	 */
	private void writeObject(ObjectOutputStream out) throws NotSerializableException {
		throw new NotSerializableException("taoensso.encore.proxy$java.security.SecureRandom$ff19274a");
	}

	private void readObject(ObjectInputStream in) throws NotSerializableException {
		throw new NotSerializableException("taoensso.encore.proxy$java.security.SecureRandom$ff19274a");
	}

	// Method name -> Clojure fn overriding that method; unmapped methods fall back to SecureRandom.
	private volatile IPersistentMap __clojureFnMap;

	/**
	 * Replaces the whole map. Keys are method-name strings, and values must be IFn instances,
	 * because each override casts the value it finds to IFn.
	 */
	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	/**
	 * cons with a map argument adds each of m's entries to the current persistent map, so
	 * same-named entries in m replace earlier ones and other entries stay. The current map must
	 * already be set.
	 */
	public void __updateClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}

	/**
	 * Returns the current persistent map. It is immutable, so later updates swap in a new map
	 * instead of changing the one returned.
	 */
	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public Object clone() {
		try {
			// clone is the only override wrapped in try/catch. super.clone declares
			// CloneNotSupportedException, and any Throwable from either branch is rethrown
			// unchanged via sneakyThrow instead of being wrapped.
			Object v = clojure.lang.RT.get(__clojureFnMap, "clone");
			if (v != null) {
				return ((IFn) v).invoke(this);
			} else {
				return super.clone();
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public DoubleStream doubles() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "doubles");
		if (v != null) {
			// The function's result is cast straight to DoubleStream, so returning anything else
			// throws ClassCastException at this line.
			return ((DoubleStream) ((IFn) v).invoke(this));
		} else {
			return super.doubles();
		}
	}

	public String getAlgorithm() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "getAlgorithm");
		if (v != null) {
			return ((String) ((IFn) v).invoke(this));
		} else {
			return super.getAlgorithm();
		}
	}

	public SecureRandomParameters getParameters() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "getParameters");
		if (v != null) {
			return ((SecureRandomParameters) ((IFn) v).invoke(this));
		} else {
			return super.getParameters();
		}
	}

	public int hashCode() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "hashCode");
		if (v != null) {
			// Any Number result is accepted and narrowed by intValue. For example, a function
			// returning the Long 4294967297 yields 1, because only the low 32 bits are kept.
			return ((Number) ((IFn) v).invoke(this)).intValue();
		} else {
			return super.hashCode();
		}
	}

	public IntStream ints() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "ints");
		if (v != null) {
			return ((IntStream) ((IFn) v).invoke(this));
		} else {
			return super.ints();
		}
	}

	public boolean isDeprecated() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "isDeprecated");
		if (v != null) {
			// The result must be a java.lang.Boolean. A nil result throws NullPointerException
			// when unboxed, and any other type throws ClassCastException.
			return ((Boolean) ((IFn) v).invoke(this)).booleanValue();
		} else {
			return super.isDeprecated();
		}
	}

	public LongStream longs() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "longs");
		if (v != null) {
			return ((LongStream) ((IFn) v).invoke(this));
		} else {
			return super.longs();
		}
	}

	public boolean nextBoolean() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextBoolean");
		if (v != null) {
			return ((Boolean) ((IFn) v).invoke(this)).booleanValue();
		} else {
			return super.nextBoolean();
		}
	}

	public double nextDouble() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextDouble");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this)).doubleValue();
		} else {
			return super.nextDouble();
		}
	}

	public double nextExponential() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextExponential");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this)).doubleValue();
		} else {
			return super.nextExponential();
		}
	}

	public float nextFloat() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextFloat");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this)).floatValue();
		} else {
			return super.nextFloat();
		}
	}

	public double nextGaussian() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextGaussian");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this)).doubleValue();
		} else {
			return super.nextGaussian();
		}
	}

	public int nextInt() {
		// nextInt(), nextInt(bound) and nextInt(origin, bound) all look up the key nextInt. One
		// function stored there receives one, two or three arguments, counting this, so it needs
		// all three arities or some calls fail with an arity error.
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextInt");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this)).intValue();
		} else {
			return super.nextInt();
		}
	}

	public long nextLong() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextLong");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this)).longValue();
		} else {
			return super.nextLong();
		}
	}

	public void reseed() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "reseed");
		// Whatever the function returns is ignored, and the same reseed function also serves
		// reseed(params) with an extra argument.
		if (v != null) {
			((IFn) v).invoke(this);
		} else {
			super.reseed();
		}
	}

	public String toString() {
		Object v = clojure.lang.RT.get(__clojureFnMap, "toString");
		if (v != null) {
			return ((String) ((IFn) v).invoke(this));
		} else {
			return super.toString();
		}
	}

	public DoubleStream doubles(long streamSize) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "doubles");
		if (v != null) {
			// Numbers.num boxes the long as a Long, so the function sees a Clojure integer. Ints
			// elsewhere are boxed with Integer.valueOf instead.
			return ((DoubleStream) ((IFn) v).invoke(this, clojure.lang.Numbers.num(streamSize)));
		} else {
			return super.doubles(streamSize);
		}
	}

	public boolean equals(Object obj) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "equals");
		if (v != null) {
			return ((Boolean) ((IFn) v).invoke(this, obj)).booleanValue();
		} else {
			return super.equals(obj);
		}
	}

	public byte[] generateSeed(int numBytes) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "generateSeed");
		if (v != null) {
			// The function must return a byte array. Its length is not checked against numBytes
			// here.
			return ((byte[]) ((IFn) v).invoke(this, Integer.valueOf(numBytes)));
		} else {
			return super.generateSeed(numBytes);
		}
	}

	public IntStream ints(long streamSize) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "ints");
		if (v != null) {
			return ((IntStream) ((IFn) v).invoke(this, clojure.lang.Numbers.num(streamSize)));
		} else {
			return super.ints(streamSize);
		}
	}

	public LongStream longs(long streamSize) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "longs");
		if (v != null) {
			return ((LongStream) ((IFn) v).invoke(this, clojure.lang.Numbers.num(streamSize)));
		} else {
			return super.longs(streamSize);
		}
	}

	public void nextBytes(byte[] bytes) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextBytes");
		// The return value is discarded, so an override has to fill the passed array in place for
		// the caller to see any bytes.
		if (v != null) {
			((IFn) v).invoke(this, bytes);
		} else {
			super.nextBytes(bytes);
		}
	}

	public double nextDouble(double bound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextDouble");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this, Double.valueOf(bound))).doubleValue();
		} else {
			return super.nextDouble(bound);
		}
	}

	public float nextFloat(float bound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextFloat");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this, Float.valueOf(bound))).floatValue();
		} else {
			return super.nextFloat(bound);
		}
	}

	public int nextInt(int bound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextInt");
		if (v != null) {
			// The bound is passed as is and not range-checked before the function runs. For
			// example, a function for nextInt(10) that returns 12 makes this method return 12,
			// because only SecureRandom's own path enforces bounds.
			return ((Number) ((IFn) v).invoke(this, Integer.valueOf(bound))).intValue();
		} else {
			return super.nextInt(bound);
		}
	}

	public long nextLong(long bound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextLong");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this, clojure.lang.Numbers.num(bound))).longValue();
		} else {
			return super.nextLong(bound);
		}
	}

	/**
	 * Shares the reseed key with the no-argument form, so the function receives (this, params)
	 * here, and params may be whatever the caller passed, including null.
	 */
	public void reseed(SecureRandomParameters params) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "reseed");
		if (v != null) {
			((IFn) v).invoke(this, params);
		} else {
			super.reseed(params);
		}
	}

	public void setSeed(byte[] seed) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "setSeed");
		if (v != null) {
			((IFn) v).invoke(this, seed);
		} else {
			super.setSeed(seed);
		}
	}

	/**
	 * Shares the setSeed key with the byte-array form. The same function gets a Long here and a
	 * byte array there, so it must tell them apart by type.
	 */
	public void setSeed(long seed) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "setSeed");
		if (v != null) {
			((IFn) v).invoke(this, clojure.lang.Numbers.num(seed));
		} else {
			super.setSeed(seed);
		}
	}

	public DoubleStream doubles(double randomNumberOrigin, double randomNumberBound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "doubles");
		if (v != null) {
			return ((DoubleStream) ((IFn) v).invoke(this, Double.valueOf(randomNumberOrigin), Double.valueOf(randomNumberBound)));
		} else {
			return super.doubles(randomNumberOrigin, randomNumberBound);
		}
	}

	public IntStream ints(int randomNumberOrigin, int randomNumberBound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "ints");
		if (v != null) {
			return ((IntStream) ((IFn) v).invoke(this, Integer.valueOf(randomNumberOrigin), Integer.valueOf(randomNumberBound)));
		} else {
			return super.ints(randomNumberOrigin, randomNumberBound);
		}
	}

	public LongStream longs(long randomNumberOrigin, long randomNumberBound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "longs");
		if (v != null) {
			return ((LongStream) ((IFn) v).invoke(this, clojure.lang.Numbers.num(randomNumberOrigin), clojure.lang.Numbers.num(randomNumberBound)));
		} else {
			return super.longs(randomNumberOrigin, randomNumberBound);
		}
	}

	/**
	 * Called with three arguments under the nextBytes key. The same function also handles the
	 * two-argument form, and its result is discarded.
	 */
	public void nextBytes(byte[] bytes, SecureRandomParameters params) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextBytes");
		if (v != null) {
			((IFn) v).invoke(this, bytes, params);
		} else {
			super.nextBytes(bytes, params);
		}
	}

	public double nextDouble(double randomNumberOrigin, double randomNumberBound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextDouble");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this, Double.valueOf(randomNumberOrigin), Double.valueOf(randomNumberBound))).doubleValue();
		} else {
			return super.nextDouble(randomNumberOrigin, randomNumberBound);
		}
	}

	public float nextFloat(float randomNumberOrigin, float randomNumberBound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextFloat");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this, Float.valueOf(randomNumberOrigin), Float.valueOf(randomNumberBound))).floatValue();
		} else {
			return super.nextFloat(randomNumberOrigin, randomNumberBound);
		}
	}

	public double nextGaussian(double mean, double stddev) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextGaussian");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this, Double.valueOf(mean), Double.valueOf(stddev))).doubleValue();
		} else {
			return super.nextGaussian(mean, stddev);
		}
	}

	public int nextInt(int randomNumberOrigin, int randomNumberBound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextInt");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this, Integer.valueOf(randomNumberOrigin), Integer.valueOf(randomNumberBound))).intValue();
		} else {
			return super.nextInt(randomNumberOrigin, randomNumberBound);
		}
	}

	public long nextLong(long randomNumberOrigin, long randomNumberBound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "nextLong");
		if (v != null) {
			return ((Number) ((IFn) v).invoke(this, clojure.lang.Numbers.num(randomNumberOrigin), clojure.lang.Numbers.num(randomNumberBound))).longValue();
		} else {
			return super.nextLong(randomNumberOrigin, randomNumberBound);
		}
	}

	public DoubleStream doubles(long streamSize, double randomNumberOrigin, double randomNumberBound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "doubles");
		if (v != null) {
			// The four-argument call reaches the doubles function, which must also handle the
			// one-, two- and three-argument calls made by the other doubles overloads.
			return ((DoubleStream) ((IFn) v).invoke(this, clojure.lang.Numbers.num(streamSize), Double.valueOf(randomNumberOrigin), Double.valueOf(randomNumberBound)));
		} else {
			return super.doubles(streamSize, randomNumberOrigin, randomNumberBound);
		}
	}

	public IntStream ints(long streamSize, int randomNumberOrigin, int randomNumberBound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "ints");
		if (v != null) {
			return ((IntStream) ((IFn) v).invoke(this, clojure.lang.Numbers.num(streamSize), Integer.valueOf(randomNumberOrigin), Integer.valueOf(randomNumberBound)));
		} else {
			return super.ints(streamSize, randomNumberOrigin, randomNumberBound);
		}
	}

	public LongStream longs(long streamSize, long randomNumberOrigin, long randomNumberBound) {
		Object v = clojure.lang.RT.get(__clojureFnMap, "longs");
		if (v != null) {
			return ((LongStream) ((IFn) v).invoke(this, clojure.lang.Numbers.num(streamSize), clojure.lang.Numbers.num(randomNumberOrigin), clojure.lang.Numbers.num(randomNumberBound)));
		} else {
			return super.longs(streamSize, randomNumberOrigin, randomNumberBound);
		}
	}

	// Rethrows any Throwable without declaring it, so checked exceptions pass through unchanged.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		// The cast to T is erased and checks nothing at run time. At the call in clone, T is
		// inferred as RuntimeException, so a checked exception escapes without a throws clause.
		// This method never returns normally, so the throw at that call never runs.
		throw (T) t;
	}

}
