/*
 * Loads a text asset of texture regions into a list of rectangles, each holding X, Y, Width and
 * Height. ReadFile passes the text after each line's first '=' to ScanValues, which parses
 * space-separated integers and fills one Map per four values. mValueIndex persists across lines
 * and calls, so a group of four may span lines.
 */
package com.torlarel.puffjump;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class TextureMapFile {

	private ArrayList<Map> mMapList = new ArrayList<Map>();
	
	private int NextValue = 0;
	
	private int mValueIndex = 0;
	private int mTextureIndex = 0;
	
	public void ReadFile(Context pContext, String pFileName) {

        BufferedReader in = null;
		try {
            try {
                in = new BufferedReader(new InputStreamReader(pContext.getAssets().open(pFileName), "UTF-8"));

                // do reading, usually loop until end of file reading
                String mLine;
                while ((mLine = in.readLine()) != null) {
                    // The added space ends the last token, because ScanValues only emits a number
                    // when it reaches a space.
                    mLine += " ";
                    for (int i = 0; i < mLine.length(); ++i)
                    {
                        if (mLine.charAt(i) == '=')
                        {
                            // i + 2 skips the '=' and the one character after it, so "bird = 10 20
                            // 64 32" starts its numbers at index 7.
                            ScanValues(i + 2, mLine.length(),mLine);
                            break;
                        }
                    }
                }
			} catch (UnsupportedEncodingException e) {
                e.printStackTrace();
			} catch (IOException e) {
                e.printStackTrace();
			}
		} finally {
			if (in != null) {
			    try {
			        in.close();
				} catch (IOException e) {
			        e.printStackTrace();
				}
			}
		}
	}
	
	private void ScanValues(int pStartIndex, int pEndIndex, String pString){
		
		int tTokenStart = pStartIndex;
		
		for (int i = tTokenStart; i < pEndIndex; ++i) {
			if ((pString.charAt(i) == ' '))
			{
				// A new Map starts each time the counter is 0, and values go into the latest Map;
				// after the fourth value the counter wraps back to 0.
				if (mValueIndex == 0)
				{
					mMapList.add(new Map());
				}
					
				Map tMap = mMapList.get(mMapList.size() - 1);
				// Every token must be an integer, and two adjacent spaces give an empty token, so
				// parseInt throws NumberFormatException.
				tMap.AddValue(mValueIndex,Integer.parseInt(pString.substring(tTokenStart, i)));
				
				mValueIndex++;
				if ( mValueIndex > 3)
					mValueIndex = 0;
				
				tTokenStart = i + 1;
			}
		}
	}
	
	public int GetSize()
	{
		return mMapList.size();
	}
	
	public Map GetValue(int pIndex)
	{
		return  mMapList.get(pIndex);
	}
	
	public void Clear(){
		mMapList.clear();
	}
	
	public class Map {
		int X = 0;
		int Y = 0;
		int Width = 0;
		int Height = 0;
		
		public void AddValue(int pIndex, int pValue)
		{
			if (pIndex == 0)
				X = pValue;
			if (pIndex == 1)
				Y = pValue;
			if (pIndex == 2)
				Width = pValue;
			if (pIndex == 3)
				Height = pValue;
		}
	}
}
