/*
 * Converts a Latin-letter phonetic string into Bangla script, first swapping in a dictionary
 * correction when that is enabled. transliterate walks the input one character at a time, keeping
 * the last three Latin letters seen and flags about virama joins. It edits the output
 * StringBuilder in place, often deleting the one to three characters it just wrote and appending a
 * combined form once a later letter changes how earlier ones read. Letters are looked up in
 * BanglaMappings; vowels, consonant pairs and virama clusters each take their own path through the
 * labelled process block.
 */
package com.dorranix.borno.text;

import android.util.Log;

import com.android.inputmethod.latin.BornoState;
import com.android.inputmethod.latin.borno.BornoUtils;

public final class BornoTransliterator {

    /**
     * Nothing in this class writes to these tables.
     */
    private BanglaMappings mappings = new BanglaMappings();
    /**
     * True after a call in which the corrector's map supplied the word that was transliterated;
     * cleared at the start of every call.
     */
    private boolean corrected = false;

    /**
     * Letters that BornoUtils does not count as vowels; digits and punctuation are not consonants.
     */
    private static boolean isConsonantLetter(char ch) {
        return !BornoUtils.isVowel(ch) && Character.isLetter(ch);
    }

    private static boolean containsChar(char ch, String chars) {
        return chars.indexOf(ch) != -1;
    }

    public final String transliterate(final String input) {
        String text = input;
        Log.d("BornoText", "Parsing: Called");
        corrected = false;

        StringBuilder output = new StringBuilder();

        // Correction runs only when both flags are on; a hit records the original and corrected
        // word on the shared corrector, and a miss leaves those fields as they were.
        if (BornoUtils.correctionEnabled && BornoUtils.correctionAvailable) {
            WordCorrector corrector = BornoState.wordCorrector;
            String replacement;

            if (corrector.corrections.containsKey(input)) {
                corrector.originalWord = input;
                corrector.correctedWord = corrector.corrections.get(input);
                corrector.hasCorrection = true;
                replacement = corrector.corrections.get(input);
            } else {
                replacement = text;
            }

            if (replacement != input) {
                Log.d("BornoText", "corrected: " + replacement);
                corrected = true;
                // From here on the corrected word, not the input, is transliterated.
                text = replacement;
            }
        }

        // Text that is already Bangla is returned unchanged
        if (text.matches("[\u0981-\u09fa]+")) {
            return text;
        } else {
            char[] chars = text.toCharArray();
            // History of the last three Latin letters, 0 meaning none; the process block reads
            // them to decide joins, and they shift at the bottom of the loop.
            char thirdLast = 0;
            char secondLast = 0;
            char last = 0;
            // hasantaPending means the previous letter was attached to the one before it by a
            // virama or by joining back into a conjunct; prevHasantaPending keeps the value from
            // one step earlier, and joinedLast marks that the previous step built a two-letter
            // conjunct.
            boolean hasantaPending = false;
            boolean joinedLast = false;
            boolean prevHasantaPending = false;

            for (char ch : chars) {
                // Anything outside ASCII letters and digits is copied as is and clears last, but
                // secondLast and thirdLast are not shifted, so the next letter sees last as 0, as
                // at a word start.
                if ((ch < 'a' || ch > 'z') && (ch < 'A' || ch > 'Z') && (ch < '0' || ch > '9')) {
                    output.append(ch);
                    last = 0;
                } else {
                    // Capitals that sound like their lower case letter are folded
                    if (ch == 'B' || ch == 'C' || ch == 'E' || ch == 'F' || ch == 'P' || ch == 'X') {
                        ch = Character.toLowerCase(ch);
                    }

                    if (ch == 'K' || ch == 'L' || ch == 'M' || ch == 'V' || ch == 'Y' || ch == 'W' || ch == 'Q') {
                        ch = Character.toLowerCase(ch);
                    }

                    // An uppercase H stays uppercase only after T, giving the "TH" key; otherwise
                    // it reads as h.
                    if (ch == 'H' && last != 'T') {
                        ch = 'h';
                    }

                    // w becomes O when last is 0 or a vowel.
                    if ((last == 0 || BornoUtils.isVowel(last)) && ch == 'w') {
                        ch = 'O';
                    }

                    // Leaving this block with break skips the final consonant append and flag
                    // update at its end, while the history shift below still runs.
                    process:
                    {
                        String mapped;
                        if (BornoUtils.isVowel(ch)) {
                            if (last == 'r' && secondLast == 'r' && ch == 'i') {
                                if (thirdLast == 0) {
                                    output.delete(output.length() - 2, output.length());
                                    mapped = "\u098b";
                                } else {
                                    output.delete(output.length() - 3, output.length());
                                    mapped = "\u09c3";
                                }

                                output.append(mapped);
                                last = 'i';
                                continue;
                            }

                            // For a vowel pair, when secondLast is set, last+ch is tried in
                            // vowelSignMap, e.g. o then o gives the "oo" sign; otherwise letterMap
                            // gives the full vowel for the pair.
                            if (secondLast != 0) {
                                mapped = mappings.vowelSignMap.get(Character.toString(last) + Character.toString(ch));
                            } else {
                                mapped = mappings.getConjunct(ch, last);
                            }

                            // Default when no branch below picks a letter: an uppercase A after
                            // any letter, with no pair entry, appends this sign.
                            String letter = "\u0981";
                            if (mapped != null) {
                                // The inherent "o" after a consonant wrote nothing, so there is
                                // nothing to remove after it; at word start or after a vowel it
                                // wrote a full vowel.
                                if (last != 'o' || secondLast == 0 || BornoUtils.isVowel(secondLast)) {
                                    output.delete(output.length() - 1, output.length());
                                }

                                // If the letter before the pair was itself a vowel, the pair is
                                // written as two separate full vowels instead of one sign.
                                if (!BornoUtils.isVowel(secondLast)) {
                                    output.append(mapped);
                                } else {
                                    output.append(mappings.getLetter(last));
                                    output.append(mappings.getLetter(ch));
                                }
                            } else {
                                // o after a consonant is the inherent vowel and writes nothing;
                                // after a vowel it writes the letter for O.
                                if (ch == 'o' && last != 0) {
                                    if (!BornoUtils.isVowel(last)) {
                                        break process;
                                    }
                                    letter = mappings.getLetter('O');
                                } else if (ch != 'A' || !isConsonantLetter(last)) {
                                    if (!BornoUtils.isVowel(last) && last != 0) {
                                        letter = mappings.getVowelSign(ch);
                                    } else if (ch == 'a' && last != 0) {
                                        output.append(mappings.getLetter('y'));
                                        letter = mappings.getVowelSign('a');
                                    } else if (ch != 'A' || last == 0) {
                                        letter = mappings.getLetter(ch);
                                    }
                                }

                                output.append(letter);
                            }
                        }

                        // y, Z and r clear the pending state, so they can still join after an
                        // already joined letter.
                        if (ch == 'y' || ch == 'Z' || ch == 'r') {
                            hasantaPending = false;
                        }

                        // Once a letter is joined, a further consonant joins only if last and ch
                        // form a two-letter key; otherwise it takes the path for a consonant with
                        // no join.
                        boolean skipJoin = hasantaPending && mappings.getConjunct(ch, last) == null;

                        boolean hasanta;
                        if (isConsonantLetter(ch) && isConsonantLetter(last) && !skipJoin) {
                            // y or Z after a consonant is read as z, except y after q,q.
                            if ((ch == 'y' || ch == 'Z') && (ch != 'y' || last != 'q' || secondLast != 'q')) {
                                ch = 'z';
                            }

                            // k, k, h is read as k followed by the "Sh" key; since last is
                            // overwritten, the history records S.
                            if (secondLast == 'k' && last == 'k' && ch == 'h') {
                                last = 'S';
                            }

                            String conjunct = mappings.getConjunct(ch, last);
                            // joinedLast stops a freshly built conjunct from pairing again with
                            // the next letter.
                            if (conjunct != null && !joinedLast) {
                                if (thirdLast == 'g' && secondLast == 'k' && last == 'S' && ch == 'h') {
                                    hasantaPending = false;
                                    prevHasantaPending = false;
                                }

                                // The pair starts a new cluster when secondLast is a vowel or 0,
                                // or when the letter before it was itself joined.
                                boolean startsCluster = BornoUtils.isVowel(secondLast) || secondLast == 0 || prevHasantaPending;

                                // Whether the new conjunct also binds to the consonant before it
                                boolean joinWithPrevious;
                                // After r,r the new conjunct always joins back, after a single r
                                // it never does, and otherwise the two join maps decide.
                                if (secondLast != 'r' || thirdLast != 'r') {
                                    if (secondLast != 'r') {
                                        String joiners = mappings.joinAfterLetterMap.get(Character.toString(last) + Character.toString(ch));
                                        if (joiners != null && containsChar(secondLast, joiners)) {
                                            joinWithPrevious = true;
                                        } else {
                                            String pairs = mappings.joinAfterPairMap.get(Character.toString(last) + Character.toString(ch));
                                            if (pairs != null) {
                                                joinWithPrevious = pairs.contains(Character.toString(thirdLast) + Character.toString(secondLast));
                                            } else {
                                                joinWithPrevious = false;
                                            }
                                        }
                                    } else {
                                        joinWithPrevious = false;
                                    }
                                } else {
                                    joinWithPrevious = true;
                                }

                                boolean newPending;
                                // To join back, drop the last written letter (and one more
                                // character after r,r), add a virama unless one is already in
                                // place, then append the conjunct.
                                if (joinWithPrevious && !startsCluster) {
                                    output.delete(output.length() - 1, output.length());
                                    if (secondLast == 'r' && thirdLast == 'r') {
                                        output.delete(output.length() - 1, output.length());
                                    }

                                    if (!hasantaPending && secondLast != 0 && !BornoUtils.isVowel(secondLast)) {
                                        output.append("\u09cd");
                                    }

                                    output.append(conjunct);
                                    newPending = true;
                                } else {
                                    // Otherwise the conjunct replaces the last letter alone, or
                                    // that letter and the virama before it when it was joined.
                                    int length = output.length();
                                    if (hasantaPending) {
                                        length -= 2;
                                    } else {
                                        length--;
                                    }

                                    output.delete(length, output.length());
                                    output.append(conjunct);
                                    newPending = false;
                                }

                                prevHasantaPending = hasantaPending;
                                hasantaPending = newPending;
                                joinedLast = true;
                                break process;
                            }

                            // r followed by z (from y or Z) gets a zero-width joiner and a virama
                            // before the z letter.
                            if (secondLast != 'r' && last == 'r' && ch == 'z') {
                                output.append("\u200d\u09cd");
                                hasanta = false;
                            } else if ((last != 'r' || secondLast == 'r') && (last != 'r' || secondLast != 'r' || !isConsonantLetter(thirdLast))) {
                                // For r,r at word start or after a vowel, the last written
                                // character is replaced by a virama.
                                if (last == 'r' && secondLast == 'r' && (BornoUtils.isVowel(thirdLast) || thirdLast == 0)) {
                                    output.delete(output.length() - 1, output.length());
                                    output.append("\u09cd");
                                    hasanta = false;
                                } else {
                                    boolean noConjunct;
                                    // n,g,r never joins, and r, z and w always take a virama after
                                    // a consonant; any other ch needs a followerMap entry, tried
                                    // for secondLast+last and then for last, e.g. m then b joins
                                    // because "m" lists b.
                                    if (secondLast != 'n' || last != 'g' || ch != 'r') {
                                        if (ch != 'r' && ch != 'z' && ch != 'w') {
                                            String followers = mappings.followerMap.get(Character.toString(secondLast) + Character.toString(last));
                                            if (followers == null) {
                                                String lastFollowers = mappings.followerMap.get(Character.toString(last));
                                                if (lastFollowers == null || !containsChar(ch, lastFollowers)) {
                                                    noConjunct = true;
                                                } else {
                                                    noConjunct = false;
                                                }
                                            } else if (!containsChar(ch, followers)) {
                                                noConjunct = true;
                                            } else {
                                                noConjunct = false;
                                            }
                                        } else {
                                            noConjunct = false;
                                        }
                                    } else {
                                        noConjunct = true;
                                    }

                                    if (!noConjunct) {
                                        output.append("\u09cd");
                                        hasanta = true;
                                    } else {
                                        hasanta = false;
                                    }
                                }
                            } else {
                                hasanta = false;
                            }
                        } else {
                            // Vowels leave here, having been written above; consonants continue
                            // without a pair join.
                            if (!isConsonantLetter(ch)) {
                                break process;
                            }

                            if (BornoUtils.isVowel(last) && ch == 'Z') {
                                output.append("\u09cd");
                            }

                            // x at word start gets the letter for e in front of its own cluster.
                            if (last == 0 && ch == 'x') {
                                output.append(mappings.getLetter('e'));
                            }

                            // w after two consonants takes a virama and ends the pending state.
                            if (ch == 'w' && isConsonantLetter(last) && isConsonantLetter(secondLast)) {
                                output.append("\u09cd");
                                hasanta = true;
                                hasantaPending = false;
                            } else {
                                hasanta = false;
                            }

                            // k, S, h (from k, k, h) followed by N or m joins with a virama.
                            if (thirdLast == 'k' && secondLast == 'S' && last == 'h' && (ch == 'N' || ch == 'm')) {
                                output.append("\u09cd");
                                hasantaPending = false;
                                hasanta = true;
                            }
                        }

                        // Only consonants reach this step; this step's hasanta becomes the pending
                        // flag seen by the next letter.
                        output.append(mappings.getLetter(ch));
                        prevHasantaPending = hasantaPending;
                        hasantaPending = hasanta;
                        joinedLast = false;
                    }

                    thirdLast = secondLast;
                    secondLast = last;
                    last = ch;
                }
            }

            return output.toString();
        }
    }
}
