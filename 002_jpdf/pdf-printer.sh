#!/bin/sh
# Gives the Java print service a PDF printer: Debian's CUPS with the cups-pdf driver.
# The printed PDF files land in ~/PDF of the user who prints.
set -e
command -v lpr >/dev/null 2>&1 && [ -d /usr/share/ppd/cups-pdf ] || {
  apt-get update && apt-get install -y cups cups-bsd printer-driver-cups-pdf; }
pgrep -x cupsd >/dev/null || cupsd
for i in 1 2 3 4 5 6 7 8 9 10; do lpstat -r | grep -q 'scheduler is running' && break; sleep 1; done
# With an input tray, as an office printer has (InputSlot Auto, "Automatic Feeder"): the print service
# lists it as a MediaTray, which the certificates' landscape printing asks for. Added once, also to a
# PDF printer set up without it.
lpoptions -p PDF -l 2>/dev/null | grep -q '^InputSlot' || {
  ppd=$(mktemp)
  sed '/^\*OpenUI \*Resolution/i\
*OpenUI *InputSlot/Media Source: PickOne\
*OrderDependency: 20 AnySetup *InputSlot\
*DefaultInputSlot: Auto\
*InputSlot Auto/Automatic Feeder: ""\
*CloseUI: *InputSlot\
' /usr/share/ppd/cups-pdf/CUPS-PDF_opt.ppd > "$ppd"
  lpadmin -p PDF -v cups-pdf:/ -P "$ppd" -E
  rm -f "$ppd"; }
lpadmin -d PDF
lpstat -v
