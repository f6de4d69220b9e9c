package belritro;

import clojure.lang.IFn;
import clojure.lang.RT;

// The class that gen-class gives gql-fmt.core: loads the namespace and applies -main to the arguments.
public class core {
    public static void main(String[] args) {
        ((IFn) RT.var("clojure.core", "load").getRawRoot()).invoke("/belritro/core");
        ((IFn) RT.var("gql-fmt.core", "-main").getRawRoot()).applyTo(RT.seq(args));
    }
}
