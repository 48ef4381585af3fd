/*
 * Turns a list of loosely typed maps into CustomNote objects, reading the note text from the
 * custom_note key and its payment categories from custom_note_category. Maps without a String note
 * are dropped, so the result can be shorter than the input.
 */
package com.payu.checkoutpro.parser.utils;

import com.payu.base.models.CustomNote;
import com.payu.base.models.PaymentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class CustomNoteParser {
    public static final CustomNoteParser INSTANCE = new CustomNoteParser();

    public final ArrayList<CustomNote> parseCustomNotes(ArrayList<HashMap> arrayList) {
        ArrayList<CustomNote> customNotes = new ArrayList<>();
        for (HashMap hashMap : CollectionsKt.toList(arrayList)) {
            Object obj = hashMap.get("custom_note");
            String customNote = null;
            // A missing key or a non-String value leaves customNote null, which skips the whole
            // map.
            if (obj instanceof String) {
                customNote = (String) obj;
            }
            if (customNote != null) {
                ArrayList<PaymentType> customNoteCategories = new ArrayList<>();
                Object customNoteCategory = hashMap.get("custom_note_category");
                Iterator<String> it = null;
                // A missing or non-ArrayList category value yields a note with an empty category
                // list rather than a skipped note.
                if (customNoteCategory instanceof ArrayList<?>) {
                    it = ((ArrayList<String>) customNoteCategory).iterator();
                }
                if (it != null) {
                    while (it.hasNext()) {
                        // Each category name is converted with PaymentType.valueOf, keeping input
                        // order and duplicates.
                        customNoteCategories.add(PaymentType.valueOf(it.next()));
                    }
                }
                customNotes.add(new CustomNote(customNote, customNoteCategories));
            }
        }
        return customNotes;
    }
}
