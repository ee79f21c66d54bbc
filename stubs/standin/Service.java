package standin;

import com.adobe.idp.dsc.DSCException;

import java.util.Map;

/**
 * Part of the stand-in workflow server: one named service, which reads its inputs under the keys
 * the clients put and answers under the keys they read.
 */
abstract class Service
{
	protected long m_nextId = 0;

	abstract void invoke(String aOperation, Map aIn, Map aOut) throws DSCException;

	/**
	 * The service's own exception for a failed operation.
	 */
	abstract Exception failure(String aMessage);

	/**
	 * A service-level failure: a DSCException whose cause is the service's own exception.
	 */
	DSCException fail(final String aMessage)
	{
		return new DSCException(aMessage, failure(aMessage));
	}

	DSCException unknownOperation(final String aOperation)
	{
		return new DSCException("No such operation: " + aOperation);
	}

	/**
	 * Answers a fresh record for a new...Info or new...Document operation, under the operation's
	 * name less "new", with a small first letter: newCreateCategoryInfo answers createCategoryInfo.
	 */
	boolean newRecord(final String aOperation, final Map aOut)
	{
		if (!aOperation.startsWith("new"))
			return false;
		String _kind = aOperation.substring(3);
		aOut.put(Character.toLowerCase(_kind.charAt(0)) + _kind.substring(1), new Record(_kind));
		return true;
	}

	/**
	 * Makes the record one of the given kind, gives it the next id if it has none (a long for a
	 * template, else a String), and stores it under that id.
	 */
	Record store(final Map aRecords, final Object aRecord, final String aKind)
	{
		Record _record = (Record)aRecord;
		_record.m_kind = aKind;
		if (_record.m_id == null)
		{
			m_nextId++;
			_record.m_id = aKind.equals("ProcessTemplate") ? (Object)Long.valueOf(m_nextId) : String.valueOf(m_nextId);
		}
		aRecords.put(_record.m_id, _record);
		return _record;
	}

	Record get(final Map aRecords, final Object aId) throws DSCException
	{
		Record _record = (Record)aRecords.get(aId);
		if (_record == null)
			throw fail("No such id: " + aId);
		return _record;
	}
}
