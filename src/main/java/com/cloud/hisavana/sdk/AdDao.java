/*
 * Declares persistence operations for stored ad records: deleting single or multiple records,
 * saving, updating, clearing, listing and cursor queries.
 */
package com.cloud.hisavana.sdk;

import android.database.Cursor;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdDao {
    int deleteById(long id);

    void save(@NotNull AdRecord ad);

    void clearAll();

    int update(@NotNull AdRecord ad);

    @Nullable
    ArrayList getAll();

    @NotNull
    Cursor query(@NotNull s0.a_2 args);

    int deleteByIds(@NotNull String[] ids);
}
