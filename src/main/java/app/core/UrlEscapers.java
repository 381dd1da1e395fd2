/*
 * Shares three percent-escapers whose safe-character sets grow from form to path to query. Only
 * the form escaper is built with true as its second argument.
 */
package app.core;

@NonnullByDefault
@CompatibleAnnotation
public final class UrlEscapers {
   private static final TextEscaper formEscaper = new PercentTextEscaper("-_.*", true);
   static final String FORM_SAFE_CHARS = "-_.*";
   private static final TextEscaper pathEscaper = new PercentTextEscaper("-._~!$'()*,;&=@:+", false);
   /**
    * This constant omits the '+' that pathEscaper's own safe-character string includes.
    */
   static final String PATH_SAFE_CHARS = "-._~!$'()*,;&=@:";
   private static final TextEscaper queryEscaper = new PercentTextEscaper("-._~!$'()*,;&=@:+/?", false);

   private UrlEscapers() {
   }

   public static TextEscaper getFormEscaper() {
      return formEscaper;
   }

   public static TextEscaper getPathEscaper() {
      return pathEscaper;
   }

   public static TextEscaper getQueryEscaper() {
      return queryEscaper;
   }
}
