/*
 * Maps OfflineWorkSheet objects to the OfflineWorkSheet SQLite table for DBFlow. It declares one
 * Property per column, supplies the SQL for create, insert, update and delete, binds model values
 * to those statements and reads rows back into models. The primary key is the pair curUserId and
 * worksheetId, giving one row per user and worksheet. ALL_COLUMN_PROPERTIES, the insert and update
 * SQL, bindToInsertValues and both statement binders share one column order, so a column change
 * must be made in all of them together. Only the fourteen listed columns are stored; the detail
 * JSON and its parsed form are not.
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

public final class OfflineWorkSheet_Table extends ModelAdapter<OfflineWorkSheet> {

    /**
     * Read from the curUserId field that OfflineWorkSheet inherits from BaseDbModel. It is the
     * first half of the primary key.
     */
    public static final Property<String> curUserId = new Property<String>(OfflineWorkSheet.class, "curUserId");

    public static final Property<String> worksheetId = new Property<String>(OfflineWorkSheet.class, "worksheetId");

    public static final Property<String> worksheetName = new Property<String>(OfflineWorkSheet.class, "worksheetName");

    public static final Property<String> iconUrl = new Property<String>(OfflineWorkSheet.class, "iconUrl");

    public static final Property<String> appId = new Property<String>(OfflineWorkSheet.class, "appId");

    public static final Property<String> appName = new Property<String>(OfflineWorkSheet.class, "appName");

    public static final Property<String> appIconColor = new Property<String>(OfflineWorkSheet.class, "appIconColor");

    public static final Property<String> appIcon = new Property<String>(OfflineWorkSheet.class, "appIcon");

    public static final Property<String> appNavColor = new Property<String>(OfflineWorkSheet.class, "appNavColor");

    public static final Property<String> appLightColor = new Property<String>(OfflineWorkSheet.class, "appLightColor");

    public static final Property<String> dataCount = new Property<String>(OfflineWorkSheet.class, "dataCount");

    public static final Property<Boolean> enabled = new Property<Boolean>(OfflineWorkSheet.class, "enabled");

    public static final Property<String> updateTime = new Property<String>(OfflineWorkSheet.class, "updateTime");

    public static final Property<String> companyId = new Property<String>(OfflineWorkSheet.class, "companyId");

    /**
     * Kept in the same order as the columns of the insert SQL and the bind positions.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {curUserId, worksheetId, worksheetName, iconUrl, appId, appName, appIconColor, appIcon, appNavColor, appLightColor, dataCount, enabled, updateTime, companyId};

    public OfflineWorkSheet_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<OfflineWorkSheet> getModelClass() {
        return OfflineWorkSheet.class;
    }

    @Override
    public final OfflineWorkSheet newInstance() {
        return new OfflineWorkSheet();
    }

    /**
     * Resolves a column name to its Property. quoteIfNeeded adds backticks when they are missing,
     * so both worksheetId and `worksheetId` match, and any other name throws
     * IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`curUserId`":
                return curUserId;
            case "`worksheetId`":
                return worksheetId;
            case "`worksheetName`":
                return worksheetName;
            case "`iconUrl`":
                return iconUrl;
            case "`appId`":
                return appId;
            case "`appName`":
                return appName;
            case "`appIconColor`":
                return appIconColor;
            case "`appIcon`":
                return appIcon;
            case "`appNavColor`":
                return appNavColor;
            case "`appLightColor`":
                return appLightColor;
            case "`dataCount`":
                return dataCount;
            case "`enabled`":
                return enabled;
            case "`updateTime`":
                return updateTime;
            case "`companyId`":
                return companyId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Fills ContentValues under backtick-quoted keys. The enabled value becomes 1 or 0 because its
     * column is INTEGER.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, OfflineWorkSheet model) {
        values.put("`curUserId`", model.curUserId);
        values.put("`worksheetId`", model.getWorksheetId());
        values.put("`worksheetName`", model.getWorksheetName());
        values.put("`iconUrl`", model.getIconUrl());
        values.put("`appId`", model.getAppId());
        values.put("`appName`", model.getAppName());
        values.put("`appIconColor`", model.getAppIconColor());
        values.put("`appIcon`", model.getAppIcon());
        values.put("`appNavColor`", model.getAppNavColor());
        values.put("`appLightColor`", model.getAppLightColor());
        values.put("`dataCount`", model.getDataCount());
        values.put("`enabled`", model.isEnabled() ? 1 : 0);
        values.put("`updateTime`", model.getUpdateTime());
        values.put("`companyId`", model.getCompanyId());
    }

    /**
     * Binds the fourteen columns at positions start+1 through start+14 to match the placeholders
     * of getCompiledStatementQuery. With start 0, curUserId lands on 1 and companyId on 14.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, OfflineWorkSheet model, int start) {
        statement.bindStringOrNull(start + 1, model.curUserId);
        statement.bindStringOrNull(start + 2, model.getWorksheetId());
        statement.bindStringOrNull(start + 3, model.getWorksheetName());
        statement.bindStringOrNull(start + 4, model.getIconUrl());
        statement.bindStringOrNull(start + 5, model.getAppId());
        statement.bindStringOrNull(start + 6, model.getAppName());
        statement.bindStringOrNull(start + 7, model.getAppIconColor());
        statement.bindStringOrNull(start + 8, model.getAppIcon());
        statement.bindStringOrNull(start + 9, model.getAppNavColor());
        statement.bindStringOrNull(start + 10, model.getAppLightColor());
        statement.bindStringOrNull(start + 11, model.getDataCount());
        // Stores true as 1 and false as 0.
        statement.bindLong(start + 12, model.isEnabled() ? 1 : 0);
        statement.bindStringOrNull(start + 13, model.getUpdateTime());
        statement.bindStringOrNull(start + 14, model.getCompanyId());
    }

    /**
     * Positions 1 to 14 fill the SET list in column order. Positions 15 and 16 repeat curUserId
     * and worksheetId for the WHERE clause. Both come from the same model, so the SET list writes
     * the key back unchanged.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, OfflineWorkSheet model) {
        statement.bindStringOrNull(1, model.curUserId);
        statement.bindStringOrNull(2, model.getWorksheetId());
        statement.bindStringOrNull(3, model.getWorksheetName());
        statement.bindStringOrNull(4, model.getIconUrl());
        statement.bindStringOrNull(5, model.getAppId());
        statement.bindStringOrNull(6, model.getAppName());
        statement.bindStringOrNull(7, model.getAppIconColor());
        statement.bindStringOrNull(8, model.getAppIcon());
        statement.bindStringOrNull(9, model.getAppNavColor());
        statement.bindStringOrNull(10, model.getAppLightColor());
        statement.bindStringOrNull(11, model.getDataCount());
        statement.bindLong(12, model.isEnabled() ? 1 : 0);
        statement.bindStringOrNull(13, model.getUpdateTime());
        statement.bindStringOrNull(14, model.getCompanyId());
        statement.bindStringOrNull(15, model.curUserId);
        statement.bindStringOrNull(16, model.getWorksheetId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, OfflineWorkSheet model) {
        // Binds the two key values to the WHERE placeholders of getDeleteStatementQuery, curUserId
        // first.
        statement.bindStringOrNull(1, model.curUserId);
        statement.bindStringOrNull(2, model.getWorksheetId());
    }

    /**
     * Copies each column into the model, using the setters and writing curUserId straight into the
     * inherited field. A missing or null string column falls back to getStringOrDefault's default.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, OfflineWorkSheet model) {
        model.curUserId = cursor.getStringOrDefault("curUserId");
        model.setWorksheetId(cursor.getStringOrDefault("worksheetId"));
        model.setWorksheetName(cursor.getStringOrDefault("worksheetName"));
        model.setIconUrl(cursor.getStringOrDefault("iconUrl"));
        model.setAppId(cursor.getStringOrDefault("appId"));
        model.setAppName(cursor.getStringOrDefault("appName"));
        model.setAppIconColor(cursor.getStringOrDefault("appIconColor"));
        model.setAppIcon(cursor.getStringOrDefault("appIcon"));
        model.setAppNavColor(cursor.getStringOrDefault("appNavColor"));
        model.setAppLightColor(cursor.getStringOrDefault("appLightColor"));
        model.setDataCount(cursor.getStringOrDefault("dataCount"));
        int index_enabled = cursor.getColumnIndex("enabled");
        // A missing enabled column (index -1) or a NULL value loads as false rather than the
        // field's initial true.
        if (index_enabled != -1 && !cursor.isNull(index_enabled)) {
            model.setEnabled(cursor.getBoolean(index_enabled));
        } else {
            model.setEnabled(false);
        }
        model.setUpdateTime(cursor.getStringOrDefault("updateTime"));
        model.setCompanyId(cursor.getStringOrDefault("companyId"));
    }

    @Override
    public final boolean exists(OfflineWorkSheet model, DatabaseWrapper wrapper) {
        // True when the count query on the primary-key clause finds a row with the model's
        // curUserId and worksheetId.
        return SQLite.selectCountOf().from(OfflineWorkSheet.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(OfflineWorkSheet model) {
        // ANDs both key columns, matching PRIMARY KEY(curUserId, worksheetId) in getCreationQuery
        // and the WHERE of the update and delete SQL.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(curUserId.eq(model.curUserId));
        clause.and(worksheetId.eq(model.getWorksheetId()));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has fourteen placeholders, one per column in ALL_COLUMN_PROPERTIES order, which
        // bindToInsertStatement fills.
        return "INSERT INTO `OfflineWorkSheet`(`curUserId`,`worksheetId`,`worksheetName`,`iconUrl`,`appId`,`appName`,`appIconColor`,`appIcon`,`appNavColor`,`appLightColor`,`dataCount`,`enabled`,`updateTime`,`companyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op on an existing table. The enabled flag lives in an
        // INTEGER column and every other column is TEXT.
        return "CREATE TABLE IF NOT EXISTS `OfflineWorkSheet`(`curUserId` TEXT, `worksheetId` TEXT, `worksheetName` TEXT, `iconUrl` TEXT, `appId` TEXT, `appName` TEXT, `appIconColor` TEXT, `appIcon` TEXT, `appNavColor` TEXT, `appLightColor` TEXT, `dataCount` TEXT, `enabled` INTEGER, `updateTime` TEXT, `companyId` TEXT, PRIMARY KEY(`curUserId`, `worksheetId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes by the composite key, with parameters supplied by bindToDeleteStatement.
        return "DELETE FROM `OfflineWorkSheet` WHERE `curUserId`=? AND `worksheetId`=?";
    }

    @Override
    public final String getTableName() {
        return "`OfflineWorkSheet`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has sixteen placeholders, fourteen in SET and two in WHERE, all bound by
        // bindToUpdateStatement.
        return "UPDATE `OfflineWorkSheet` SET `curUserId`=?,`worksheetId`=?,`worksheetName`=?,`iconUrl`=?,`appId`=?,`appName`=?,`appIconColor`=?,`appIcon`=?,`appNavColor`=?,`appLightColor`=?,`dataCount`=?,`enabled`=?,`updateTime`=?,`companyId`=? WHERE `curUserId`=? AND `worksheetId`=?";
    }
}
