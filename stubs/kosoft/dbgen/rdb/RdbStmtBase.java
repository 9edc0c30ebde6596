/*
 * Stand-in for kosoft.dbgen.rdb.RdbStmtBase, the select statement base of the generated classes
 * in com.ca.psreader.xpsrdb.gen. The real library is served by no registry. Values are bound as
 * parameters.
 */
package kosoft.dbgen.rdb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public abstract class RdbStmtBase<T extends RdbUpdatableRowBase> {

	protected RdbFactoryBase<T> factory;

	private final StringBuilder where = new StringBuilder();
	private final ArrayList<Object> values = new ArrayList<Object>();
	private final StringBuilder orderBy = new StringBuilder();

	public void setFactory(RdbFactoryBase<T> factory) {
		this.factory = factory;
	}

	public RdbConnection getConnection() {
		return factory.getRdbConnection();
	}

	private String sqlName(int field) {
		return factory.newRow().getFieldSqlName(field);
	}

	public void addWhere(int field, Object value) {
		if (value == null) {
			where.append(where.length() == 0 ? " where " : " and ").append(sqlName(field)).append(" is null");
		} else {
			addWhere(field, value, "=");
		}
	}

	public void addWhere(int field, Object value, String compareOperator) {
		where.append(where.length() == 0 ? " where " : " and ")
				.append(sqlName(field)).append(' ').append(compareOperator).append(" ?");
		values.add(value);
	}

	public void addOrderBy(int field) {
		addOrderBy(field, 0);
	}

	public void addOrderBy(int field, int desc) {
		orderBy.append(orderBy.length() == 0 ? " order by " : ", ").append(sqlName(field));
		if (desc != 0)
			orderBy.append(" desc");
	}

	public Collection<T> execute() {
		String sql = "select" + factory.newRow().getSelectHeader() + where + orderBy;
		ArrayList<T> rows = new ArrayList<T>();
		try (PreparedStatement stmt = factory.getRdbConnection().getJdbcConnection().prepareStatement(sql)) {
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					T row = factory.newRow();
					row.setFromResultSet(rs);
					rows.add(row);
				}
			}
		} catch (SQLException e) {
			throw new RuntimeException(sql + ": " + e.getMessage(), e);
		}
		return rows;
	}
}
