/*
 * Holds the lookup tables that turn Latin key sequences into Bangla text for the transliterator.
 * letterMap gives the written form of one or two Latin characters, and vowelSignMap gives the
 * dependent sign a vowel takes after a consonant. followerMap, joinAfterLetterMap and
 * joinAfterPairMap list which neighbouring letters allow a virama join. All tables are filled in
 * the constructor; the three helpers build their keys from single chars, while the transliterator
 * also reads the package-visible maps directly with keys it builds itself.
 */
package com.dorranix.borno.text;

import java.util.HashMap;
import java.util.Map;

public final class BanglaMappings {

    /**
     * Keys are one Latin letter or a two-letter sequence; getConjunct joins previous and current,
     * so typing k then h looks up "kh". Some values are multi-character clusters, such as the
     * entries for "x" and "gg".
     */
    private Map<String, String> letterMap = new HashMap<String, String>();
    Map<String, String> vowelSignMap = new HashMap<String, String>();
    /**
     * Keyed by the last one or two Latin letters; the value lists the next letters that get a
     * virama between them. The transliterator tries the two-letter key first and falls back to the
     * single letter, so "m" with "bflmnpvw" makes m then b join, while an empty value, as for
     * "kh", allows none.
     */
    Map<String, String> followerMap = new HashMap<String, String>();
    /**
     * Keyed by the two letters last+current that form a conjunct; the value is searched with
     * contains for thirdLast+secondLast, e.g. key "gh" with "Ng" joins a new gh to a preceding
     * N,g.
     */
    Map<String, String> joinAfterPairMap = new HashMap<String, String>();
    /**
     * Keyed the same way, but the value lists single letters that secondLast may be, e.g. key "kh"
     * with "s" lets an s typed before k,h join the new conjunct.
     */
    Map<String, String> joinAfterLetterMap = new HashMap<String, String>();

    public BanglaMappings() {
        letterMap.put("A", "\u0986");
        letterMap.put("B", "\u09AC");
        letterMap.put("C", "\u099A");
        letterMap.put("D", "\u09A1");
        letterMap.put("Dh", "\u09A2");
        letterMap.put("E", "\u098F");
        letterMap.put("F", "\u09AB");
        letterMap.put("G", "\u0997");
        letterMap.put("H", "\u09B9");
        letterMap.put("I", "\u0988");
        letterMap.put("J", "\u099C");
        letterMap.put("K", "\u0995");
        letterMap.put("L", "\u09B2");
        letterMap.put("M", "\u09AE");
        letterMap.put("N", "\u09A3");
        letterMap.put("NG", "\u099E");
        letterMap.put("Ng", "\u0999");
        letterMap.put("O", "\u0993");
        letterMap.put("OI", "\u0990");
        letterMap.put("OU", "\u0994");
        letterMap.put("P", "\u09AA");
        letterMap.put("R", "\u09DC");
        letterMap.put("Rh", "\u09DD");
        letterMap.put("S", "\u09B6");
        letterMap.put("Sh", "\u09B7");
        letterMap.put("T", "\u099F");
        letterMap.put("TH", "\u09CE");
        letterMap.put("Th", "\u09A0");
        letterMap.put("U", "\u098A");
        letterMap.put("V", "\u09AD");
        letterMap.put("Z", "\u09AF");
        letterMap.put("a", "\u0986");
        letterMap.put("b", "\u09AC");
        letterMap.put("bh", "\u09AD");
        letterMap.put("c", "\u099A");
        letterMap.put("ch", "\u099B");
        letterMap.put("d", "\u09A6");
        letterMap.put("dh", "\u09A7");
        letterMap.put("e", "\u098F");
        letterMap.put("f", "\u09AB");
        letterMap.put("g", "\u0997");
        letterMap.put("gg", "\u099C\u09CD\u099E");
        letterMap.put("gh", "\u0998");
        letterMap.put("h", "\u09B9");
        letterMap.put("i", "\u0987");
        letterMap.put("ee", "\u0988");
        letterMap.put("j", "\u099C");
        letterMap.put("jh", "\u099D");
        letterMap.put("k", "\u0995");
        letterMap.put("kh", "\u0996");
        letterMap.put("l", "\u09B2");
        letterMap.put("m", "\u09AE");
        letterMap.put("n", "\u09A8");
        letterMap.put("nc", "\u099E\u09CD\u099A");
        letterMap.put("ng", "\u0982");
        letterMap.put("nj", "\u099E\u09CD\u099C");
        letterMap.put("o", "\u0985");
        letterMap.put("oo", "\u0989");
        letterMap.put("p", "\u09AA");
        letterMap.put("ph", "\u09AB");
        letterMap.put("q", "\u0995");
        letterMap.put("r", "\u09B0");
        letterMap.put("s", "\u09B8");
        letterMap.put("sh", "\u09B6");
        letterMap.put("t", "\u09A4");
        letterMap.put("t``", "\u09CE");
        letterMap.put("th", "\u09A5");
        letterMap.put("u", "\u0989");
        letterMap.put("v", "\u09AD");
        letterMap.put("w", "\u09AC");
        letterMap.put("x", "\u0995\u09CD\u09B8");
        letterMap.put("y", "\u09DF");
        letterMap.put("z", "\u09AF");
        letterMap.put(",,", "\u09CD\u200C");

        vowelSignMap.put("o", "");
        vowelSignMap.put("a", "\u09BE");
        vowelSignMap.put("A", "\u09BE");
        vowelSignMap.put("e", "\u09C7");
        vowelSignMap.put("ee", "\u09C0");
        vowelSignMap.put("E", "\u09C7");
        vowelSignMap.put("i", "\u09BF");
        vowelSignMap.put("I", "\u09C0");
        vowelSignMap.put("oo", "\u09C1");
        vowelSignMap.put("O", "\u09CB");
        vowelSignMap.put("OI", "\u09C8");
        vowelSignMap.put("OU", "\u09CC");
        vowelSignMap.put("u", "\u09C1");
        vowelSignMap.put("U", "\u09C2");

        joinAfterPairMap.put("ch", "NG");
        joinAfterPairMap.put("gh", "Ng");
        joinAfterPairMap.put("jh", "NG");
        joinAfterPairMap.put("sh", "ch");
        joinAfterPairMap.put("Th", "Sh");
        joinAfterLetterMap.put("Dh", "N");
        joinAfterLetterMap.put("NG", "cj");
        joinAfterLetterMap.put("Sh", "k");
        joinAfterLetterMap.put("Th", "Nn");
        joinAfterLetterMap.put("bh", "dm");
        joinAfterLetterMap.put("ch", "c");
        joinAfterLetterMap.put("dh", "bdgln");
        joinAfterLetterMap.put("jh", "j");
        joinAfterLetterMap.put("kh", "s");
        joinAfterLetterMap.put("ph", "lsm");
        joinAfterLetterMap.put("th", "nst");
        followerMap.put("D", "D");
        followerMap.put("G", "Nglmnw");
        followerMap.put("N", "DNTmw");
        followerMap.put("NG", "cj");
        followerMap.put("Ng", "gkm");
        followerMap.put("R", "g");
        followerMap.put("S", "clmnw");
        followerMap.put("Sh", "NTfkmp");
        followerMap.put("T", "T");
        followerMap.put("TH", "");
        followerMap.put("Th", "");
        followerMap.put("b", "bdjlw");
        followerMap.put("bh", "l");
        followerMap.put("c", "c");
        followerMap.put("ch", "w");
        followerMap.put("d", "dmvw");
        followerMap.put("dh", "");
        followerMap.put("dh", "nw");
        followerMap.put("f", "l");
        followerMap.put("g", "Nglmnw");
        followerMap.put("gg", "");
        followerMap.put("gh", "Nn");
        followerMap.put("h", "Nnmlw");
        followerMap.put("j", "jw");
        followerMap.put("jh", "");
        followerMap.put("kh", "");
        followerMap.put("l", "DTfgklmpw");
        followerMap.put("m", "bflmnpvw");
        followerMap.put("n", "DTdmnstw");
        followerMap.put("ng", "");
        followerMap.put("p", "Tlnpst");
        followerMap.put("ph", "l");
        followerMap.put("s", "Tfklmnptw");
        followerMap.put("sh", "clmnw");
        followerMap.put("t", "Nmntw");
        followerMap.put("th", "w");
        followerMap.put("v", "l");
        followerMap.put("k", "NTklnstw");
    }

    /**
     * Returns null for a character with no entry, such as a digit or an uppercase Q, W, X or Y.
     */
    public final String getLetter(char ch) {
        return this.letterMap.get(Character.toString(ch));
    }

    /**
     * The key is previous followed by current, the reverse of the argument order; returns null
     * when the pair has no entry.
     */
    public final String getConjunct(char current, char previous) {
        return this.letterMap.get(Character.toString(previous) + Character.toString(current));
    }

    /**
     * Returns null for any letter without a sign entry, which includes every consonant key.
     */
    public final String getVowelSign(char ch) {
        return this.vowelSignMap.get(Character.toString(ch));
    }
}
