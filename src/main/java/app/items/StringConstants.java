/*
 * Holds text values as interface fields, each produced by a StringDecoder.decode call when the
 * interface is initialized.
 */
package app.items;

import strings.StringDecoder;

/**
 * Interface fields are implicitly public, static and final, so every user of these names shares
 * one value per field.
 */
public interface StringConstants {

   /**
    * Because decode calls make these non-constant fields, the first access to one runs all the
    * initializers, and an exception from decode becomes an initialization error.
    */
   String text01 = StringDecoder.decode("","");
   String text02 = StringDecoder.decode("","");
   String text03 = StringDecoder.decode("","");
   String text04 = StringDecoder.decode("","");
   String text05 = StringDecoder.decode("","");
   String text06 = StringDecoder.decode("","");
   String text07 = StringDecoder.decode("","");
   String text08 = StringDecoder.decode("","");
   String text09 = StringDecoder.decode("","");
   String text10 = StringDecoder.decode("","");
   String text11 = StringDecoder.decode("","");
   String text12 = StringDecoder.decode("","");
   String text13 = StringDecoder.decode("","");
   String text14 = StringDecoder.decode("","");
   String text15 = StringDecoder.decode("","");
   String text16 = StringDecoder.decode("","");
   String text17 = StringDecoder.decode("","");
   String text18 = StringDecoder.decode("","");
   String text19 = StringDecoder.decode("","");
   String text20 = StringDecoder.decode("","");
   String text21 = StringDecoder.decode("","");
   /**
    * Initializers run top to bottom, so this decode call is the last one.
    */
   String text22 = StringDecoder.decode("","");
}
