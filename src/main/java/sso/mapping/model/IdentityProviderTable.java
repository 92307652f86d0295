/*
 * Describes the Identity_Provider table for the SQL DSL, with one typed column object per stored
 * field, so queries built from it keep their Java types. The single shared INSTANCE is the only
 * way in, since the constructor is private.
 */
package sso.mapping.model;

import com.liferay.petra.sql.dsl.Column;
import com.liferay.petra.sql.dsl.base.BaseTable;

import java.sql.Types;

import java.util.Date;

/**
 * The table class for the &quot;Identity_Provider&quot; database table.
 */
public class IdentityProviderTable
	extends BaseTable<IdentityProviderTable> {

	public static final IdentityProviderTable INSTANCE =
		new IdentityProviderTable();

	/**
	 * The uuid property is stored in a column named uuid_, so SQL built from this object uses that
	 * name.
	 */
	public final Column<IdentityProviderTable, String> uuid = createColumn(
		"uuid_", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	/**
	 * clientId is the only column flagged as primary key, which matches createIdentityProvider
	 * taking a clientId as the new key.
	 */
	public final Column<IdentityProviderTable, String> clientId = createColumn(
		"clientId", String.class, Types.VARCHAR, Column.FLAG_PRIMARY);
	public final Column<IdentityProviderTable, String> idpUrl = createColumn(
		"idpUrl", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<IdentityProviderTable, Boolean> enabled = createColumn(
		"enabled", Boolean.class, Types.BOOLEAN, Column.FLAG_DEFAULT);
	public final Column<IdentityProviderTable, Date> creationDate =
		createColumn(
			"creationDate", Date.class, Types.TIMESTAMP, Column.FLAG_DEFAULT);
	public final Column<IdentityProviderTable, Date> modifiedDate =
		createColumn(
			"modifiedDate", Date.class, Types.TIMESTAMP, Column.FLAG_DEFAULT);
	public final Column<IdentityProviderTable, Date> lastUserModified =
		createColumn(
			"lastUserModified", Date.class, Types.TIMESTAMP,
			Column.FLAG_DEFAULT);

	private IdentityProviderTable() {
		// Hands the table name and a constructor reference to the base table, so it can create
		// more instances of this class.
		super("Identity_Provider", IdentityProviderTable::new);
	}

}
