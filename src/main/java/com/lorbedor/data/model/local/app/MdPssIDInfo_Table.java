/*
 * Maps MdPssIDInfo objects to and from a SQLite table through DBFlow's ModelAdapter. Each row is
 * keyed by curUserId and also holds a session id and two Long expiry values. Writes bind model
 * values into the INSERT, UPDATE and DELETE strings defined at the bottom, by placeholder
 * position, so each binder's order must match its SQL text. Reads copy cursor columns back into an
 * existing model, and exists and getPrimaryConditionClause look rows up by curUserId alone.
 */
package com.lorbedor.data.model.local.app;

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

public final class MdPssIDInfo_Table extends ModelAdapter<MdPssIDInfo> {
  /**
   * Primary Key.
   */
  public static final Property<String> curUserId = new Property<>(MdPssIDInfo.class, "curUserId");

  public static final Property<String> sessionId = new Property<>(MdPssIDInfo.class, "sessionId");

  public static final Property<Long> expires_in = new Property<>(MdPssIDInfo.class, "expires_in");

  public static final Property<Long> expires_at = new Property<>(MdPssIDInfo.class, "expires_at");

  /**
   * Same column order as the INSERT and CREATE TABLE strings below, so all four stay in step when
   * a column is added.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{curUserId,sessionId,expires_in,expires_at};

  public MdPssIDInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MdPssIDInfo> getModelClass() {
    return MdPssIDInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`MdPssIDInfo`";
  }

  @Override
  public final MdPssIDInfo newInstance() {
    return new MdPssIDInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wrapping a bare name in backticks lets both "curUserId" and "`curUserId`" reach the quoted
    // case labels; any other name throws rather than returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`curUserId`": {
        return curUserId;
      }
      case "`sessionId`": {
        return sessionId;
      }
      case "`expires_in`": {
        return expires_in;
      }
      case "`expires_at`": {
        return expires_at;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MdPssIDInfo model) {
    // Keys use the same backtick-quoted column names as the SQL strings.
    values.put("`curUserId`", model.curUserId);
    values.put("`sessionId`", model.getSessionId());
    values.put("`expires_in`", model.getExpires_in());
    values.put("`expires_at`", model.getExpires_at());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MdPssIDInfo model, int start) {
    // Offsetting by start lets these four values follow earlier parameters in a larger statement;
    // with start 0 they fill the four ? of getCompiledStatementQuery in column order.
    statement.bindStringOrNull(start + 1, model.curUserId);
    statement.bindStringOrNull(start + 2, model.getSessionId());
    statement.bindLong(start + 3, model.getExpires_in());
    statement.bindLong(start + 4, model.getExpires_at());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MdPssIDInfo model) {
    // Indices 1 to 4 fill the SET list of getUpdateStatementQuery in column order.
    statement.bindStringOrNull(1, model.curUserId);
    statement.bindStringOrNull(2, model.getSessionId());
    statement.bindLong(3, model.getExpires_in());
    statement.bindLong(4, model.getExpires_at());
    // Index 5 fills WHERE `curUserId`=?, so the row is found by the model's key, and the key
    // column is rewritten with the same value.
    statement.bindStringOrNull(5, model.curUserId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MdPssIDInfo model) {
    // The key is the only placeholder in getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.curUserId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MdPssIDInfo model) {
    // Columns are read by unquoted name, and the OrDefault readers fall back to a default instead
    // of throwing when a column is absent or NULL.
    model.curUserId = cursor.getStringOrDefault("curUserId");
    model.setSessionId(cursor.getStringOrDefault("sessionId"));
    model.setExpires_in(cursor.getLongOrDefault("expires_in"));
    model.setExpires_at(cursor.getLongOrDefault("expires_at"));
  }

  @Override
  public final boolean exists(MdPssIDInfo model, DatabaseWrapper wrapper) {
    // Looks for a row with the model's curUserId, using the same key clause that update and delete
    // rely on.
    return SQLite.selectCountOf()
    .from(MdPssIDInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MdPssIDInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    // curUserId is the only key column, so this single equality identifies the row.
    clause.and(curUserId.eq(model.curUserId));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MdPssIDInfo`(`curUserId`,`sessionId`,`expires_in`,`expires_at`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // With curUserId as PRIMARY KEY there is at most one row per user id; the expiry columns are
    // INTEGER to hold the Long properties.
    return "CREATE TABLE IF NOT EXISTS `MdPssIDInfo`(`curUserId` TEXT, `sessionId` TEXT, `expires_in` INTEGER, `expires_at` INTEGER, PRIMARY KEY(`curUserId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MdPssIDInfo` WHERE `curUserId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MdPssIDInfo` SET `curUserId`=?,`sessionId`=?,`expires_in`=?,`expires_at`=? WHERE `curUserId`=?";
  }
}
