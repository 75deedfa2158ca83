/*
 * Maps AuthEntity objects to rows of the `AuthEntity` SQLite table through DBFlow's ModelAdapter.
 * It supplies the column Property constants, the fixed SQL text, and binders that copy model
 * fields into statements or ContentValues and back out of a cursor. The composite key (curUserId,
 * id) drives the WHERE clauses of update and delete, exists() and getPrimaryConditionClause. Bind
 * positions in every binder must follow the column order written in the SQL strings, or values
 * land in the wrong columns.
 */
package com.lorbedor.data.model.net.login;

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

public final class AuthEntity_Table extends ModelAdapter<AuthEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> curUserId = new Property<>(AuthEntity.class, "curUserId");

  /**
   * Although only curUserId is marked above, id is the second half of the composite primary key
   * declared in getCreationQuery.
   */
  public static final Property<Integer> id = new Property<>(AuthEntity.class, "id");

  public static final Property<String> access_token = new Property<>(AuthEntity.class, "access_token");

  public static final Property<String> expires_in = new Property<>(AuthEntity.class, "expires_in");

  public static final Property<String> refresh_token = new Property<>(AuthEntity.class, "refresh_token");

  public static final Property<String> sessionID = new Property<>(AuthEntity.class, "sessionID");

  /**
   * Order matches the column order of the creation and insert queries and the bind positions used
   * below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{curUserId,id,access_token,expires_in,refresh_token,sessionID};

  public AuthEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AuthEntity> getModelClass() {
    return AuthEntity.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so both "id" and "`id`" reach the same case;
    // any name outside these six columns throws.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch(name) {
      case "`curUserId`": {
        return curUserId;
        }
      case "`id`": {
        return id;
        }
      case "`access_token`": {
        return access_token;
        }
      case "`expires_in`": {
        return expires_in;
        }
      case "`refresh_token`": {
        return refresh_token;
        }
      case "`sessionID`": {
        return sessionID;
        }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AuthEntity model) {
    // Keys are the backtick-quoted column names, the same form the SQL strings use.
    values.put("`curUserId`", model.curUserId );
    values.put("`id`", model.id );
    values.put("`access_token`", model.access_token );
    values.put("`expires_in`", model.expires_in );
    values.put("`refresh_token`", model.refresh_token );
    values.put("`sessionID`", model.sessionID );
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AuthEntity model, int start) {
    // start shifts every position so these six values can follow earlier parameters; with start 0,
    // curUserId binds at 1 and sessionID at 6, matching the placeholders of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.curUserId);
    statement.bindLong(2 + start, model.id);
    statement.bindStringOrNull(3 + start, model.access_token);
    statement.bindStringOrNull(4 + start, model.expires_in);
    statement.bindStringOrNull(5 + start, model.refresh_token);
    statement.bindStringOrNull(6 + start, model.sessionID);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AuthEntity model) {
    statement.bindStringOrNull(1, model.curUserId);
    statement.bindLong(2, model.id);
    statement.bindStringOrNull(3, model.access_token);
    statement.bindStringOrNull(4, model.expires_in);
    statement.bindStringOrNull(5, model.refresh_token);
    statement.bindStringOrNull(6, model.sessionID);
    // Positions 7 and 8 fill the WHERE part of getUpdateStatementQuery with the same key values,
    // so the update targets the row holding the model's current key.
    statement.bindStringOrNull(7, model.curUserId);
    statement.bindLong(8, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AuthEntity model) {
    // These two positions match the two placeholders of getDeleteStatementQuery, curUserId first
    // and then id.
    statement.bindStringOrNull(1, model.curUserId);
    statement.bindLong(2, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AuthEntity model) {
    // Columns are read by name, so their order in the cursor does not matter; a missing or null
    // column yields the cursor's default value rather than failing.
    model.curUserId = cursor.getStringOrDefault("curUserId");
    model.id = cursor.getIntOrDefault("id");
    model.access_token = cursor.getStringOrDefault("access_token");
    model.expires_in = cursor.getStringOrDefault("expires_in");
    model.refresh_token = cursor.getStringOrDefault("refresh_token");
    model.sessionID = cursor.getStringOrDefault("sessionID");
  }

  @Override
  public final boolean exists(AuthEntity model, DatabaseWrapper wrapper) {
    // Counts rows that match the model's composite key, using the same clause that
    // getPrimaryConditionClause builds.
    return SQLite.selectCountOf()
    .from(AuthEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AuthEntity model) {
    // Both conditions are joined with AND, so a row matches only when curUserId and id are both
    // equal to the model's values.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(curUserId.eq(model.curUserId));
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AuthEntity`(`curUserId`,`id`,`access_token`,`expires_in`,`refresh_token`,`sessionID`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless; the two-column key lets one curUserId own
    // several rows as long as their id values differ.
    return "CREATE TABLE IF NOT EXISTS `AuthEntity`(`curUserId` TEXT, `id` INTEGER, `access_token` TEXT, `expires_in` TEXT, `refresh_token` TEXT, `sessionID` TEXT, PRIMARY KEY(`curUserId`, `id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AuthEntity` WHERE `curUserId`=? AND `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`AuthEntity`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AuthEntity` SET `curUserId`=?,`id`=?,`access_token`=?,`expires_in`=?,`refresh_token`=?,`sessionID`=? WHERE `curUserId`=? AND `id`=?";
  }

  @Override
  public final AuthEntity newInstance() {
    // Returns an empty instance that loadFromCursor then fills field by field.
    return new AuthEntity();
  }
}
