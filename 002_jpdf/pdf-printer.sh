#!/bin/sh
# Gives the Java print service a PDF printer: Debian's CUPS with the cups-pdf driver.
# The printed PDF files land in ~/PDF of the user who prints.
set -e
command -v lpr >/dev/null 2>&1 && [ -d /usr/share/ppd/cups-pdf ] || {
  apt-get update && apt-get install -y cups cups-bsd printer-driver-cups-pdf; }
pgrep -x cupsd >/dev/null || cupsd
for i in 1 2 3 4 5 6 7 8 9 10; do lpstat -r | grep -q 'scheduler is running' && break; sleep 1; done
lpstat -v PDF >/dev/null 2>&1 || lpadmin -p PDF -v cups-pdf:/ -m lsb/usr/cups-pdf/CUPS-PDF_opt.ppd -E
lpadmin -d PDF
lpstat -v
