/*
 * Stand-in for kosoft.dbgen.rdb.RdbUpdatableRowBase, the base of the generated rows in
 * com.ca.psreader.xpsrdb.gen. The real library is served by no registry.
 */
package kosoft.dbgen.rdb;

import java.sql.ResultSet;
import java.sql.SQLException;

import kosoft.dbgen.db.DataRow;

public abstract class RdbUpdatableRowBase extends DataRow {

	protected RdbFactoryBase<?> factory;

	public void setFactory(RdbFactoryBase<?> factory) {
		this.factory = factory;
	}

	/** Called by each setter before the field takes its new value. */
	protected void changingColumn(int fieldNum) {
	}

	public RdbConnection getConnection() {
		return factory.getRdbConnection();
	}

	public abstract String getSelectHeader();

	public abstract String getFieldSqlName(int fieldNum);

	public abstract void setFromResultSet(ResultSet row) throws SQLException;
}
