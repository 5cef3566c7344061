package bellator.data;

/**
 * The requestor's part of a chemical pickup or work order request.
 */
public final class ChemicalRequestData {
    public String department;
    public String requestedBy;
    public String requestDate;
    public String phone;
    public String email;
    public String referenceCode;
    public String contactName;
    public String contactPhone;
    public String building;
    public String location;
    public String priority;
}
