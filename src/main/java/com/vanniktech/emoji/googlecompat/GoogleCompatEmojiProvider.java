/*
 * Emoji provider for the picker. The constructor only checks that an EmojiCompat instance is
 * given, and getCategories returns the eight category objects in the order they are shown.
 */
package com.vanniktech.emoji.googlecompat;

import androidx.emoji2.text.EmojiCompat;

import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.EmojiReplacer;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.googlecompat.category.ActivityCategory;
import com.vanniktech.emoji.googlecompat.category.FlagsCategory;
import com.vanniktech.emoji.googlecompat.category.FoodCategory;
import com.vanniktech.emoji.googlecompat.category.NatureCategory;
import com.vanniktech.emoji.googlecompat.category.ObjectsCategory;
import com.vanniktech.emoji.googlecompat.category.PeopleCategory;
import com.vanniktech.emoji.googlecompat.category.SymbolsCategory;
import com.vanniktech.emoji.googlecompat.category.TravelCategory;

import java.util.Objects;

/**
 * Provides the emoji categories, each one a {@link EmojiCategory}.
 */
public final class GoogleCompatEmojiProvider implements EmojiProvider, EmojiReplacer {
    public GoogleCompatEmojiProvider(final EmojiCompat config) {
        // The config is checked but not stored; passing null throws a NullPointerException here.
        Objects.requireNonNull(config);
    }

    @Override
    public final EmojiCategory[] getCategories() {
        // Each call makes new category objects, though all of them return the same static emoji
        // arrays, so the emoji themselves are built only once.
        return new EmojiCategory[]{
                new PeopleCategory(),
                new NatureCategory(),
                new FoodCategory(),
                new ActivityCategory(),
                new TravelCategory(),
                new ObjectsCategory(),
                new SymbolsCategory(),
                new FlagsCategory()
        };
    }
}
