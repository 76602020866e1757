/*
 * Declares storage operations for cached event records: batch insert and delete of lists, cursor
 * query and count by a query object, and clearing the table.
 */
package com.cloud.hisavana.sdk;

import android.database.Cursor;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 持久化缓存数据的 DAO
 */
public interface EventDao {
    /**
     * 插入缓存数据
     */
    void insert(@NotNull ArrayList events);

    /**
     * 查询缓存数据
     */
    @NotNull
    Cursor query(@NotNull s0.a_2 query);

    /**
     * 删除缓存数据
     */
    int delete(@NotNull ArrayList events);

    /**
     * 清空表
     */
    void clear();

    int count(@NotNull s0.a_2 query);
}
