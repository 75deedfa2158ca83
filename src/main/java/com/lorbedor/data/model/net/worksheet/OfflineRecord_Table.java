/*
 * Maps OfflineRecord to the OfflineRecord SQLite table for DBFlow. It names each column as a typed
 * Property, binds model fields to the insert, update and delete statements, and fills a model back
 * from a cursor. The key is the pair curUserId and rowId, so the same row id can exist once per
 * user. All seven columns appear in one fixed order in ALL_COLUMN_PROPERTIES, the creation and
 * insert queries and every binder, so a new column has to be placed consistently in each. Only
 * rowValueJson carries control values; the model's in-memory fields are not stored.
 */
package com.lorbedor.data.model.net.worksheet;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class OfflineRecord_Table extends ModelAdapter<OfflineRecord> {
  public static final Property<String> curUserId =
      new Property<String>(OfflineRecord.class, "curUserId");

  public static final Property<String> worksheetId =
      new Property<String>(OfflineRecord.class, "worksheetId");

  public static final Property<String> rowId =
      new Property<String>(OfflineRecord.class, "rowId");

  public static final Property<String> desc =
      new Property<String>(OfflineRecord.class, "desc");

  public static final Property<String> updateTime =
      new Property<String>(OfflineRecord.class, "updateTime");

  public static final Property<Boolean> uploaded =
      new Property<Boolean>(OfflineRecord.class, "uploaded");

  public static final Property<String> rowValueJson =
      new Property<String>(OfflineRecord.class, "rowValueJson");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{curUserId,worksheetId,rowId,desc,updateTime,uploaded,rowValueJson};

  public OfflineRecord_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<OfflineRecord> getModelClass() {
    return OfflineRecord.class;
  }

  @Override
  public final String getTableName() {
    return "`OfflineRecord`";
  }

  @Override
  public final OfflineRecord newInstance() {
    return new OfflineRecord();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either rowId or `rowId`. Any other name, such as one from
    // another table, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`rowId`": {
        return rowId;
      }
      case "`desc`": {
        return desc;
      }
      case "`curUserId`": {
        return curUserId;
      }
      case "`updateTime`": {
        return updateTime;
      }
      case "`uploaded`": {
        return uploaded;
      }
      case "`worksheetId`": {
        return worksheetId;
      }
      case "`rowValueJson`": {
        return rowValueJson;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, OfflineRecord model) {
    values.put("`curUserId`", model.curUserId);
    values.put("`worksheetId`", model.getWorksheetId());
    values.put("`rowId`", model.getRowId());
    values.put("`desc`", model.getDesc());
    values.put("`updateTime`", model.getUpdateTime());
    // Booleans are stored as 1 or 0, matching the INTEGER type of the uploaded column in the
    // creation query.
    values.put("`uploaded`", model.isUploaded() ? 1 : 0);
    values.put("`rowValueJson`", model.getRowValueJson());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OfflineRecord model,
      int start) {
    // start shifts every index so these seven parameters can follow others already in the
    // statement. With start 0 they fill positions 1 to 7 of the insert query.
    statement.bindStringOrNull(1 + start, model.curUserId);
    statement.bindStringOrNull(2 + start, model.getWorksheetId());
    statement.bindStringOrNull(3 + start, model.getRowId());
    statement.bindStringOrNull(4 + start, model.getDesc());
    statement.bindStringOrNull(5 + start, model.getUpdateTime());
    statement.bindLong(6 + start, model.isUploaded() ? 1L : 0L);
    statement.bindStringOrNull(7 + start, model.getRowValueJson());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OfflineRecord model) {
    statement.bindStringOrNull(1, model.curUserId);
    statement.bindStringOrNull(2, model.getWorksheetId());
    statement.bindStringOrNull(3, model.getRowId());
    statement.bindStringOrNull(4, model.getDesc());
    statement.bindStringOrNull(5, model.getUpdateTime());
    statement.bindLong(6, model.isUploaded() ? 1L : 0L);
    statement.bindStringOrNull(7, model.getRowValueJson());
    // Positions 8 and 9 feed the WHERE clause with the same key values as positions 1 and 3. The
    // update therefore rewrites the row that matches the model's current curUserId and rowId.
    statement.bindStringOrNull(8, model.curUserId);
    statement.bindStringOrNull(9, model.getRowId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OfflineRecord model) {
    // Binds the two key parts in the order of the delete query's WHERE clause.
    statement.bindStringOrNull(1, model.curUserId);
    statement.bindStringOrNull(2, model.getRowId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, OfflineRecord model) {
    model.curUserId = cursor.getStringOrDefault("curUserId");
    model.setWorksheetId(cursor.getStringOrDefault("worksheetId"));
    model.setRowId(cursor.getStringOrDefault("rowId"));
    model.setDesc(cursor.getStringOrDefault("desc"));
    model.setUpdateTime(cursor.getStringOrDefault("updateTime"));
    // uploaded is read by index so that a missing column (-1) or an SQL NULL falls back to false
    // instead of reaching getBoolean.
    int index_uploaded = cursor.getColumnIndex("uploaded");
    if(index_uploaded != -1 && !cursor.isNull(index_uploaded)) {
      model.setUploaded(cursor.getBoolean(index_uploaded));
    } else {
      model.setUploaded(false);
    }
    model.setRowValueJson(cursor.getStringOrDefault("rowValueJson"));
  }

  @Override
  public final boolean exists(OfflineRecord model, DatabaseWrapper wrapper) {
    // Looks for a row with this model's curUserId and rowId, using the same key clause as updates
    // and deletes.
    return SQLite.selectCountOf()
    .from(OfflineRecord.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(OfflineRecord model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(curUserId.eq(model.curUserId));
    clause.and(rowId.eq(model.getRowId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Parameter order here is the order bindToInsertStatement uses with start 0. The update query
    // repeats it for its SET list.
    return "INSERT INTO `OfflineRecord`(`curUserId`,`worksheetId`,`rowId`,`desc`,`updateTime`,`uploaded`,`rowValueJson`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `OfflineRecord`(`curUserId` TEXT, `worksheetId` TEXT, `rowId` TEXT, `desc` TEXT, `updateTime` TEXT, `uploaded` INTEGER, `rowValueJson` TEXT, PRIMARY KEY(`curUserId`, `rowId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OfflineRecord` WHERE `curUserId`=? AND `rowId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `OfflineRecord` SET `curUserId`=?,`worksheetId`=?,`rowId`=?,`desc`=?,`updateTime`=?,`uploaded`=?,`rowValueJson`=? WHERE `curUserId`=? AND `rowId`=?";
  }
}
