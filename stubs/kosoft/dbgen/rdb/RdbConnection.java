/*
 * Stand-in for kosoft.dbgen.rdb.RdbConnection, the JDBC connection holder of the generated
 * classes in com.ca.psreader.xpsrdb.gen. The real library is served by no registry.
 */
package kosoft.dbgen.rdb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class RdbConnection {

	private Connection jdbcConnection;

	public RdbConnection() {
	}

	public void connect(String url, String user, String password) {
		try {
			jdbcConnection = DriverManager.getConnection(url, user, password);
		} catch (SQLException e) {
			throw new RuntimeException("Cannot connect to " + url + ": " + e.getMessage(), e);
		}
	}

	public Connection getJdbcConnection() {
		return jdbcConnection;
	}
}
