package com.ca.psreader.altreader;

import java.util.Vector;

// Class WordString
//
// 	Holds a string of words and can get these words either as a string
//	or as an int or double
//

public class WordString
{
    
    /**
     * The single quote delimits a word that may hold spaces or tabs. Inside such a word a quote is
     * written doubled, so 'it''s' reads as the word it's.
     */
    public static final char CHAR_Delim = '\'';
    public static final String STRING_Delim = "" + CHAR_Delim;
    public static final String STRING_DoubleDelim = STRING_Delim + STRING_Delim;
    
    // the string of words
    String           sValue           = null;

    // a vector of the words in the string
    Vector           oWords           = null;

	// constructor
    public WordString( String sNewValue )
    {
        sValue = sNewValue;
    }


		//----- indexOneOf

    public static int indexOneOf( String target, String sChars, int startIndex )
    {
        // Returns the first index at or after startIndex whose character is in sChars, or -1. A
        // start past the end gives -1 without looping. A negative start gives -1 through the
        // exception caught from charAt.
        try
        {
            for ( int i = startIndex ; i < target.length() ; i++ )
            {
                char ch = target.charAt( i );
                if ( sChars.indexOf( ch ) != -1 )
                    return i;                        // found it
            }
            return -1; // not found
        }
        catch ( StringIndexOutOfBoundsException e )
        {
            return -1; // not found
        }
    }

    public int indexOneOf( String sChars )
    {
        return indexOneOf( sValue, sChars, 0 );
    }

    public int indexOneOf( String sChars, int iStartIndex )
    {
        return indexOneOf( sValue, sChars, iStartIndex );
    }

		//----- indexNotOneOf

    public static int indexNotOneOf( String target, String sChars, int iStartIndex )
    {
        // Mirrors indexOneOf and returns the first index whose character is not in sChars. The -1
        // rules for a start past the end or a negative start are the same.
        try
        {
            for ( int i = iStartIndex ; i < target.length() ; i++ )
            {
                char ch = target.charAt( i );
                if ( sChars.indexOf( ch ) == -1 )
                    return i;                        // found it
            }
            return -1;                              // not found
        }
        catch ( StringIndexOutOfBoundsException e )
        {
            return -1;
        }
    }

    public int indexNotOneOf( String sChars )
    {
        return indexNotOneOf( sValue, sChars, 0 );
    }

    public int indexNotOneOf( String sChars, int iStartIndex )
    {
        return indexNotOneOf( sValue, sChars, iStartIndex );
    }

		//----- ExtractFirstWord - find the first word, then trim the string

    public  String ExtractFirstWord()
    {
        // Removes and returns the first word. The rest of sValue, including its leading delimiter,
        // stays for later calls, and that delimiter is skipped next time. Returns "" when nothing
        // is left, and sValue becomes null once the last word is taken.
        String sDelimiters = " \t";
        int    iIndex;

        // if no string
        if ( sValue == null )
            return "";                              // no value

        int iStart = indexNotOneOf( sDelimiters );
        if ( iStart == -1 )                         // end of string
            return "";

		// A quoted word runs to the first quote that is not doubled. Example: for 'it''s' x the
		// word is taken from index 1 to 6 as it''s and unquoted to it's, and sValue becomes " x".
		boolean isQuoted = (sValue.charAt( iStart ) == CHAR_Delim);
		if (isQuoted)
		{
			iStart++;
			iIndex = indexEndOfQuotedString( iStart );
		}
		else
			iIndex = indexOneOf( sDelimiters, iStart );
		
		String sReturn;
        // A quoted word with no closing quote takes the rest of the string, just as an unquoted
        // last word does.
        if ( iIndex == -1 )
        {
            sReturn = sValue.substring( iStart );   // from here to the end of the string
            sValue = null;                          // no more string
            oWords = null;                          // no more words
        }
        else
        {
			sReturn = sValue.substring( iStart, iIndex );

			// if quoted we have to skip the original quote in the string
			if (isQuoted)
				iIndex++;
			sValue = sValue.substring( iIndex );
            // Clearing the cached split forces GetWord and GetNumberOfWords to re-split what
            // remains.
            oWords = null;                          // no more words
        }
		
		if (isQuoted)
		{
			// return a new string which has the quotes removed
			sReturn = unquoteString( sReturn );
		}

        return sReturn;
    }



		// quoteStringIfReqd

    // if string has spaces in it, or is empty
    // then we need to surround it with quotes
    public static String quoteStringIfReqd( String input )
    {
        // Only spaces and tabs trigger quoting. Empty input is quoted so it still reads back as a
        // word: '' splits to one empty word rather than to nothing.
        String sDelimiters = " \t";
        // checking spaces
        if ( indexOneOf( input, sDelimiters, 0 ) == -1
             && input.length() != 0 )
            return input;
        else
            return quoteString( input );
    }

		//----- quoteString

    //given a string, this will return a quoted
    //version with internal quotes doubled

    public static String quoteString( String input )
    {
        // first check if we have any quotes
        int    indexPos   = 0;
        // Example: it's becomes 'it''s'. Input without quotes just gets a quote on each side.
        int    newPos     = input.indexOf( CHAR_Delim, indexPos );

        if ( newPos == -1 )
        {
            // if not then surround in quotes
            return STRING_Delim + input + STRING_Delim;
        }
        else
        {
            // we have quotes
            // set some initial size, this can grow as we go
            StringBuffer buffer = new StringBuffer( input.length() + 6 );

            // convert input to char array
            char[]       chars  = input.toCharArray();

            // first we need an opening quote
            buffer.append( STRING_Delim );

            while ( newPos != -1 )
            {
                // we have found one, all other quotes are internal only

                // convert the quote into two quotes
                // this automatically sets the current position
                // to include the new pos as this will be the first char in the
                // new range
                int startPos = indexPos;
                int endPos   = newPos;
                int numChars = endPos + 1 - startPos;
                // Copies up to and including the found quote; the next line adds its twin.
                buffer.append( chars, startPos, numChars );
                buffer.append( STRING_Delim );
                indexPos = endPos + 1;    // go forward one from quote

                // so we don't find this quote again
                newPos = input.indexOf( CHAR_Delim, indexPos );
            }

            // copy anything left over
            buffer.append( input.substring( indexPos ) );

            //surround with quotes
            buffer.append( STRING_Delim );

            return buffer.toString();
        }
    }

		//----- unquoteString

	// turns every doubled quote back into a single quote

    public static String unquoteString( String input )
    {
        int indexPos = 0;
	    // Example: it''s becomes it's, and '''' becomes ''. Input without a doubled quote is
	    // returned unchanged.
	    int findDoubleQuote = input.indexOf( STRING_DoubleDelim, indexPos );
		if ( findDoubleQuote == -1 )
			return input;

		StringBuffer buffer = new StringBuffer( input.length() - indexPos );
        char[]       chars  = input.toCharArray();

		// ok we need to do something - we could have up to the whole string
		// in doubles, we need to copy up to the double quote then a single quote
		// continue

		do
		{
			// copy up to the double quote
            int startPos = indexPos;
            int endPos   = findDoubleQuote;
            int numChars = endPos + 1 - startPos;
            // numChars keeps the first quote of the pair, and moving indexPos on by 2 drops the
            // second.
            buffer.append( chars, startPos, numChars );

			// then move onto the char after the double
			indexPos = endPos + 2;
			
			// and find the next quote
			findDoubleQuote = input.indexOf( STRING_DoubleDelim, indexPos );

         } while ( findDoubleQuote != -1 );

		// copy anything left over
 		buffer.append( chars, indexPos, chars.length - indexPos );

        return buffer.toString();
    }

		//----- indexEndOfQuotedString

	// either finds one quote and returns it
	// or finds two quotes and searches for the next
	// continues until one found

    public int indexEndOfQuotedString( int startPos )
    {
 		 // Returns the index of the first quote at or after startPos that is not part of a doubled
 		 // pair, or -1. A quote directly followed by another is always read as an escaped pair,
 		 // never as a closing quote.
 		 int indexPos = startPos;
         while ( true )
         {
             // find the quote
             int newPos = sValue.indexOf( CHAR_Delim, indexPos );
             if ( newPos == -1 )
                 return -1;

             // now check whether this quote starts a double
             int findDoubleQuote = sValue.indexOf( STRING_DoubleDelim, newPos );

             // The pair search from newPos lands on newPos only when the next character is also a
             // quote.
             if ( findDoubleQuote != newPos )
                 return newPos;

             // if we found one, we can discard the quote as it is internal
             // so start checking from one positions later
             indexPos = newPos + 2;
         }
     }

		//----- SplitIntoWords

    public void SplitIntoWords()
    {
        // Splits once and caches the result in oWords. Later calls return at once until
        // ExtractFirstWord clears the cache. A null sValue leaves an empty list.
        String sDelimiters = " \t";
        int    iIndex = 0;

        if ( oWords != null )
            return;                                 // already have words

        oWords = new Vector();

        // if no string
        if ( sValue == null )
            return;                                 // no value

        int iCurrentPos = 0;
		int iWordCount = 0;
		boolean isQuoted;
        while ( true )
        {
            // find the first character which is NOT a delimiter
            int iStart = indexNotOneOf( sDelimiters, iCurrentPos );
            if ( iStart == -1 )                     // end of string
                return;

			iIndex = -1;

			isQuoted = (sValue.charAt( iStart ) == CHAR_Delim);
			if (isQuoted)
			{
				iStart++;
				iIndex = indexEndOfQuotedString( iStart );
			}
			else
				// find the next delimiter
				iIndex = indexOneOf( sDelimiters, iStart );

			iWordCount++;

            if ( iIndex == -1 )
            {
                // no delimiters in sValue after iStart, therefore it's the last word
				String sLastWord;

				// from here to the end of the string
                sLastWord = sValue.substring( iStart );
				if (isQuoted)
				{
					// return a new string which has the quotes removed
					sLastWord = unquoteString( sLastWord );
				}
                oWords.addElement( sLastWord );
                break;                       // that's all, folks
            }

			// send off a word
			String sThisWord;
			sThisWord = sValue.substring( iStart, iIndex );
			
			if (isQuoted)
			{
				sThisWord = unquoteString( sThisWord );
				// if quoted we have to skip the original quote
				iIndex++;
			}

			oWords.addElement( sThisWord );

			// iIndex will be the character after the last found char - go again
			iCurrentPos = iIndex;
		}
    }
    public int GetNumberOfWords()
    {
        SplitIntoWords();
        return oWords.size();
    }

		//----- GetWord
		// gets a single word from a string
		// triggers the SplitIntoWords function if not already done
		// returns null if we come across a "null"

    public String GetWord( int iIndex )
    {
        SplitIntoWords();
        // An index past the last word gives "". The literal word null gives Java null.
        if ( iIndex < oWords.size() ) {
		    String value = (String) oWords.elementAt( iIndex );
		    if(value.equals("null")) return null;
		    else return value;
		}

        return "";
    }


    public double GetWordAsDouble( int iIndex )
    {
        // An out-of-range index gives "", which fails to parse and returns 0.0, as does any other
        // unparsable word.
        String sWord = String.valueOf( GetWord( iIndex ) ).trim();
        try
        {
            return Double.parseDouble( sWord );
        }
        catch ( NumberFormatException e )
        {
            return 0.0;
        }
    } //-----<GetWordAsDouble>---------------------------------------------------+


    public long GetWordAsLong( int iIndex )
    {
        // A word that does not parse, including one too large for a long, gives 0.
        String sWord = String.valueOf( GetWord( iIndex ) ).trim();
        try
        {
            return Long.parseLong( sWord );
        }
        catch ( NumberFormatException e )
        {
            return 0L;
        }
	} //-----<GetWordAsLong>---------------------------------------------------+


    public float GetWordAsFloat( int iIndex )
    {
        String sWord = String.valueOf( GetWord( iIndex ) ).trim();
        try
        {
            Float oVal = Float.valueOf( sWord );
            return oVal.floatValue();
        }
        catch ( NumberFormatException e )
        {
            return 0;
        }
    } //-----<GetWordAsFloat>---------------------------------------------------+



    public int GetWordAsInt( int iIndex )
    {
        // A word that does not parse, including one outside the int range, gives 0.
        String sWord = String.valueOf( GetWord( iIndex ) ).trim();
        try
        {
            return java.lang.Integer.parseInt( sWord );
        }
        catch ( NumberFormatException e )
        {
            return 0;
        }
    } //-----<GetWordAsInt>---------------------------------------------------+

		//----- GetSubString

    public String GetSubString( int iIndex, int iLen )
    {
        try
        {
            // if the length is set too long we return
            // what we can up to the end of the string
			String sWord;
            // The end is clamped only when the start lies inside the string. For abcdef, (4, 10)
            // gives ef, while (6, 1) or a negative length makes substring throw and gives "".
            int iEndIndex = iIndex + iLen;
            if ( iEndIndex > sValue.length() )
            {
                if ( iIndex < sValue.length() )
                {
                    iEndIndex = sValue.length();
                }
            }
            sWord = sValue.substring( iIndex, iEndIndex );
            return sWord;
        }
        catch ( StringIndexOutOfBoundsException e )
        {
            return "";
        }
    } //-----<GetSubString>---------------------------------------------------+

		//----- GetSubStringAsDouble

    public double GetSubStringAsDouble( int iIndex, int iLen )
    {
        try
        {
            String sWord = GetSubString( iIndex, iLen ).trim();
            // An empty or blank substring fails to parse and gives 0.
            Double oVal = new Double( sWord );
            return oVal.doubleValue();
        }
        catch ( StringIndexOutOfBoundsException e )
        {
            return 0;
        }
        catch ( NumberFormatException e )
        {
            return 0;
        }
    } //-----<GetSubStringAsDouble>---------------------------------------------------+


		//----- GetSubStringAsFloat

    public float GetSubStringAsFloat( int iIndex, int iLen )
    {
        try
        {
            String sWord = GetSubString( iIndex, iLen ).trim();
            Float oVal = new Float( sWord );
            return oVal.floatValue();
        }
        catch ( StringIndexOutOfBoundsException e )
        {
            return 0;
        }
        catch ( NumberFormatException e )
        {
            return 0;
        }
    } //-----<GetSubStringAsFloat>---------------------------------------------------+


		//----- GetSubStringAsInt

    public int GetSubStringAsInt( int iIndex, int iLen )
    {
        try
        {
            String sWord = GetSubString( iIndex, iLen ).trim();

            return java.lang.Integer.parseInt( sWord );
        }
        catch ( StringIndexOutOfBoundsException e )
        {
            return 0;
        }
        catch ( NumberFormatException e )
        {
            return 0;
        }
    } //-----<GetSubStringAsInt>---------------------------------------------------+


    //--------------------------------------------------+
    //-----<toString>---------------------------------------------------------+
    //----------------------------------------------------------------------+
    @Override
    public String toString()
    {
        // Returns what is left after ExtractFirstWord calls, which is null once every word has
        // been taken.
        return sValue;
    }

	public static void main( String[] argv )
	{
		// Here word 1 unquotes to 'the''r'e' and GetWord(2) prints boys.
		WordString oWords = new WordString("hello '''the''''r''e''' boys");
		System.out.println(oWords);
		System.out.println(oWords.GetWord(2));
	}
}
