/*
 * Exercises gql-fmt.format/reformat end to end and calls several formatter helpers directly
 * through the Clojure Java API, all sharing one context built from the bundled configuration.
 */
package belritro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

class FormatTest {
    static {
        // Static blocks and fields initialise in textual order, so the namespaces exist before the
        // fields below look up their vars.
        Clojure.var("clojure.core", "load").invoke("/belritro/format");
    }

    private static final IFn reformat = Clojure.var("gql-fmt.format", "reformat");
    /**
     * merge lets configuration.edn override the starting :indent-level 0;
     * belritro/configuration.edn must be on the classpath for the class to initialise.
     */
    private static final Object context = Clojure.var("clojure.core", "merge").invoke(Clojure.read("{:indent-level 0}"),
            Clojure.var("clojure.edn", "read-string").invoke(Clojure.var("clojure.core", "slurp").invoke(
                    Clojure.var("clojure.java.io", "resource").invoke("belritro/configuration.edn"))));

    @Test
    void reformatsEveryConstructAsTheDesignShowsIt() {
        // The input packs every construct with no spacing and breaks a line mid-argument; the
        // output puts a space after each comma, keeps object braces tight, keeps the escaped
        // quote, indents two spaces per level and ends without a newline.
        assertEquals("""
                query Hero($episode: Episode = JEDI, $ids: [ID!]!) {
                  hero(episode: $episode, filter: {kind: "droid", tags: ["a\\"b", 2, 1.5, true, null]}) {
                    best: friends(first: 2) @include(if: $all) {
                      name
                    }
                    ...HeroDetails
                    ... on Droid {
                      primaryFunction
                    }
                  }
                }

                fragment HeroDetails on Character {
                  id
                }""", reformat.invoke("""
                query Hero($episode:Episode=JEDI,$ids:[ID!]!){hero(episode:$episode,filter:{kind:"droid",
                tags:["a\\"b",2,1.5,true,null]}){best:friends(first:2)@include(if:$all){name} ...HeroDetails
                ...on Droid{primaryFunction}}} fragment HeroDetails on Character{id}"""));
    }

    @Test
    void documentThatDoesNotParseGivesEmptyText() {
        // Unparsable text, empty text and a type definition all return empty text rather than
        // throwing.
        assertEquals("", reformat.invoke("query { a("));
        assertEquals("", reformat.invoke(""));
        assertEquals("", reformat.invoke("type Query { a: Int }"));
    }

    @Test
    void operationsComeFirstThenFragmentsEachInOrder() {
        // Input order C, A, D, B comes out as A, B, C, D: operations before fragments, each group
        // keeping its input order.
        assertEquals("""
                query A {
                  a
                }

                mutation B {
                  b
                }

                fragment C on T {
                  c
                }

                fragment D on T {
                  d
                }""", reformat.invoke("fragment C on T { c } query A { a } fragment D on T { d } mutation B { b }"));
    }

    @Test
    void bareOperationsAndInlineFragmentsWithoutType() {
        // The shorthand braces gain the query keyword, and an inline fragment with no type
        // condition prints as ... followed by its directive.
        assertEquals("query {\n  ... @skip(if: true) {\n    a\n  }\n}", reformat.invoke("{ ... @skip(if: true) { a } }"));
        // An anonymous query keeps a space before its variable list, and nested list types keep
        // their non-null marks.
        assertEquals("query ($v: [[Int!]]!) {\n  a(v: $v)\n}", reformat.invoke("query ($v: [[Int!]]!) { a(v: $v) }"));
    }

    @Test
    void stringValuesAreEscaped() {
        // An escaped quote, backslash and newline inside a string come out exactly as they went
        // in.
        assertEquals("query {\n  a(s: \"q\\\"b\\\\s\\nl\")\n}", reformat.invoke("{ a(s: \"q\\\"b\\\\s\\nl\") }"));
    }

    @Test
    void namespacesAreRegisteredAsLoaded() {
        Object loaded = Clojure.var("clojure.core", "loaded-libs").invoke();
        // selection-set is spelled with the namespace's hyphen, not the underscore used in class
        // names.
        for (String name : ("format transform intermediate.token intermediate.print intermediate.operation"
                + " intermediate.variables intermediate.selection-set intermediate.argument intermediate.fragment").split(" ")) {
            assertTrue(RT.booleanCast(RT.contains(loaded, Clojure.read("gql-fmt." + name))), name);
        }
    }

    @Test
    void innerInterleavedPutsTheElementOnlyBetween() {
        IFn innerInterleaved = Clojure.var("gql-fmt.transform", "inner-interleaved");
        // Three elements get two separators, and an empty input gives an empty list with no
        // separator.
        assertEquals("(1 :e 2 :e 3)", RT.printString(innerInterleaved.invoke(Clojure.read("[1 2 3]"), Clojure.read(":e"))));
        assertEquals("()", RT.printString(innerInterleaved.invoke(Clojure.read("[]"), Clojure.read(":e"))));
    }

    @Test
    void indentPrintsTheConfiguredIndentOncePerLevel() {
        // Level 2 printing as four spaces implies a configured unit of two; ->string receives the
        // level-0 context, so the width is fixed when indent builds the token.
        Object deeper = RT.assoc(context, Clojure.read(":indent-level"), 2L);
        Object indent = Clojure.var("gql-fmt.intermediate.token", "indent").invoke(deeper);
        assertEquals("    ", Clojure.var("gql-fmt.intermediate.print", "->string").invoke(context, RT.vector(indent)));
    }

    @Test
    void tokensRefuseLocationsThatAreNotConfigured() {
        // :nowhere is not a configured location, so each token builder throws ExceptionInfo.
        assertThrows(ExceptionInfo.class,
                () -> Clojure.var("gql-fmt.intermediate.token", "whitespace").invoke(context, Clojure.read(":nowhere")));
        assertThrows(ExceptionInfo.class, () -> Clojure.var("gql-fmt.intermediate.token", "syntax-element")
                .invoke(context, Clojure.read(":brackets"), Clojure.read(":nowhere")));
    }

    @Test
    void selectionOfNoKnownKindThrowsShowingIt() {
        // A map holding only an arguments key matches no selection kind, and the thrown message
        // must show that map.
        ExceptionInfo thrown = assertThrows(ExceptionInfo.class, () -> Clojure.var("gql-fmt.intermediate.selection-set", "from")
                .invoke(context, Clojure.read("[{:alumbra/arguments []}]")));
        assertTrue(thrown.getMessage().contains("{:alumbra/arguments []}"), thrown.getMessage());
    }
}
